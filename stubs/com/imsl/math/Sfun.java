package com.imsl.math;

/**
 * Stand-in for JMSL's Sfun, a commercial library that no registry serves. Only erf, which
 * Sct.function uses, is here; it hands on to Apache commons-math3.
 */
public class Sfun {
    /** The error function. */
    public static double erf(double x) {
        return org.apache.commons.math3.special.Erf.erf(x);
    }
}
