package Sct.function;

import hep.aida.IAnnotation;
import hep.aida.IFunction;

/** Helper base class for IFunction classes. 
 */
public abstract class GenericFunction implements IFunction {


    protected int dim;

    protected String   title;
    protected double[] params;
    protected String[] paramNames;
    protected String[] varNames;
     
    
    /** Create an IFunction of the given dimension and number of parameters.
     */
    public GenericFunction(int dimension, int numParams) {
        dim        = dimension;
        varNames   = new String[dim];
        params     = new double[numParams];
        paramNames = new String[numParams];
        // getName() is called before the subclass constructor body runs, so subclasses must return
        // a constant and not read their own fields.
        title = getName();
    }

    /** This function does not have annotations yet.
     * @return null
     */
    public IAnnotation annotation() {
        return null;
    }


    /** Returns the codelet string for re-creating this function.
     */
    public String codeletString() {
        return "codelet:"+getClass().getName()+":file:";
    }


    /** Returns the dimension of the function.  */
    public int dimension() {
        return dim;
    }


    /** Note: This function does not calculate any gradients yet.
     */
    public double[] gradient(double[] x)
    {
        return null;
    }


    /** Returns the index of the given function parameter.
     */
    public int indexOfParameter(String parameterName)
    {
        for (int i=0; i < params.length; i++)
        {
            // Subclasses name every parameter in their constructors; an entry left null would
            // throw NullPointerException here.
            if (paramNames[i].equals(parameterName))
            {
                return i;
            }
        }
        return -1;
    }


    /** Equality is only based on the identity of the object, so
     * returns true if the other object is this object.
     */
    public boolean isEqual(IFunction fct){
        return (this == fct);
    }


    /** Returns the number of Function parameters
     */
    public int numberOfParameters()
    {
        return params.length;
    }


    /** Returns the value of a Function parameter
     */
    public double parameter(String name)
    {
        // An unknown name gives index -1 and so ArrayIndexOutOfBoundsException, not
        // IllegalArgumentException.
        return params[indexOfParameter(name)];
    }


    /** Returns the array of parameter names
     */
    public String[] parameterNames()
    {
        // Returns the live arrays, so callers that change them change this function.
        return paramNames;
    }


    /** Returns the array of parameter values
     */
    public double[] parameters()
    {
        return params;
    }


    /** Ability to provide the gradient (the array of 
     * derivative in respect to the fit parameters)
     */
    public boolean providesGradient()
    {
        return false;
    }


    /** Sets the parameter value
     */
    public void setParameter(String parameterName, double value)
        throws IllegalArgumentException 
    {
        params[indexOfParameter(parameterName)] = value;
    }


    /** Set all Function parameters at once
     */
    public void setParameters(double[] parameters)
    {
        // An array of the wrong length is ignored without notice; a matching one is kept by
        // reference, not copied.
        if (parameters.length == this.params.length)
        {
            params = parameters;
        }
    }


    /** Method to return the name of the variable
     * @param index the index of the variable
     */
    public String variableName(int index)
    {
        return varNames[index];
    }


    /** Method to return the name of all the variables
    */
    public String[] variableNames()
    {
        return varNames;
    }


    /** Return the title of the Function 
     */
    public String title() {
        return title;
    }


    public void setTitle(String title) {
        this.title = title;
    }

    public abstract String getName();

}
