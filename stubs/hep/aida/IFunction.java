package hep.aida;

/**
 * Stand-in for the AIDA interface of the same name, which no registry here serves. It declares
 * only the methods that Sct.function.GenericFunction and its subclasses implement.
 */
public interface IFunction {
    public String title();
    public void setTitle(String title);
    public double value(double[] x);
    public int dimension();
    public boolean isEqual(IFunction f);
    public double[] gradient(double[] x);
    public boolean providesGradient();
    public String variableName(int index);
    public String[] variableNames();
    public void setParameters(double[] params);
    public double[] parameters();
    public int numberOfParameters();
    public String[] parameterNames();
    public void setParameter(String name, double value) throws IllegalArgumentException;
    public double parameter(String name);
    public int indexOfParameter(String name);
    public IAnnotation annotation();
    public String codeletString();
}
