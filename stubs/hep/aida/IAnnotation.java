package hep.aida;

/**
 * Stand-in for the AIDA interface of the same name, which no registry here serves. Empty: the
 * project only hands it back, as null, from GenericFunction.annotation().
 */
public interface IAnnotation {
}
