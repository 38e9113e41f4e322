package Sct.function;

import com.imsl.math.Sfun;

/**
 * Mirror of ErfFunction: same parameters, but value falls from params[0] to 0 as x rises.
 */
public class ErfcFunction extends GenericFunction  {
    public ErfcFunction(){
        super( 1, 3);
        paramNames = new String[] {"scale", "midpoint", "width"};
        varNames   = new String[] {"x"};
    }

    public double value( double[] x ) 
    {
        double q;
        // 1.414213562 approximates sqrt(2)
        if (params[2] == 0)  q=0;
        else         q = (params[1]-x[0])/params[2]/1.414213562;
       return  (0.5*params[0]*(1 + Sfun.erf(q)));    
    }

 
    public String getName(){
        return "erfc";
    }
}
