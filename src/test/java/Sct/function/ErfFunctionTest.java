/*
 * Checks that ErfFunction and ErfcFunction take their parameters by name and give half the scale
 * at the midpoint. It also checks that erf rises from 0 to the scale, erfc falls from the scale to
 * 0, and a zero width gives half the scale exactly.
 */
package Sct.function;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ErfFunctionTest {

  /** Sets scale 4, midpoint 10 and the given width by name. */
  static GenericFunction set(GenericFunction f, double width) {
    f.setParameter("scale", 4);
    f.setParameter("midpoint", 10);
    f.setParameter("width", width);
    return f;
  }

  /**
   * Both functions have one variable, x, so a point is a one-element array.
   */
  static double at(GenericFunction f, double x) {
    return f.value(new double[] {x});
  }

  @Test
  public void parametersSetByNameGiveHalfTheScaleAtTheMidpoint() {
    GenericFunction[] functions = {set(new ErfFunction(), 2), set(new ErfcFunction(), 2)};
    for (int i = 0; i < functions.length; i++) {
      assertEquals(10, functions[i].parameter("midpoint"), 0);
      assertEquals("x", functions[i].variableName(0));
      // With scale 4, each curve is at 4 / 2 = 2 at the midpoint, x = 10.
      assertEquals(2, at(functions[i], 10), 1e-9);
    }
  }

  @Test
  public void erfRisesToTheScaleAndErfcFallsFromIt() {
    GenericFunction erf = set(new ErfFunction(), 2);
    GenericFunction erfc = set(new ErfcFunction(), 2);
    // x = 0 and x = 20 lie ten units, five widths, from the midpoint, which is far enough for each
    // curve to be within 1e-3 of 0 or 4.
    assertEquals(0, at(erf, 0), 1e-3);
    assertEquals(4, at(erf, 20), 1e-3);
    assertEquals(4, at(erfc, 0), 1e-3);
    assertEquals(0, at(erfc, 20), 1e-3);
  }

  @Test
  public void zeroWidthGivesHalfTheScaleEverywhere() {
    // With width 0 the value must be exactly 2, with no tolerance, even away from the midpoint.
    assertEquals(2, at(set(new ErfFunction(), 0), 0), 0);
    assertEquals(2, at(set(new ErfcFunction(), 0), 20), 0);
  }
}
