package Sct.function;

import com.imsl.math.Sfun;

/**
 * One-variable function with three parameters: params[0] scales, params[1] is the midpoint,
 * params[2] the width; value rises from 0 to params[0] as x rises.
 */
public class ErfFunction extends GenericFunction  {
    public ErfFunction(){
        super(1,3);
        paramNames = new String[] {"scale", "midpoint", "width"};
        varNames   = new String[] {"x"};
    }

    public double value( double[] x ) 
    {
        double q;
        // 1.414213562 approximates sqrt(2)
        if (params[2] == 0)  q = 0;
        else         q = (params[1]-x[0])/params[2]/1.414213562;
        return (0.5*params[0]*(1 - Sfun.erf(q)));
    }


    public String getName(){
        return "erf";
    }
}
