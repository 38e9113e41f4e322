package Sct;

import java.io.IOException;
import java.io.InvalidClassException;

/**
 * Reads and writes Streamable objects by class name. On reading, the named class is loaded and its
 * public static read(IStream, ObjectManager) builds the instance.
 */
public abstract class AbstractObjectManager implements ObjectManager {

  public Streamable readObject(IStream is, String name) throws java.io.IOException {
    // The class name is read first, so this only works on streams written with writeClassName set
    // to true.
    String className = readClassName(is);
    return readObject(is, name, className);
  }

  public Streamable readObject(IStream is, String name, String className) throws java.io.IOException {
    return createObject(is, className);
  }
  
  public void writeObject(OStream to, String name, Streamable o, boolean writeClassName) throws java.io.IOException {
    if (writeClassName) writeClassName(to, o.getClassName());
    o.write(to, this);
  }
  
  
  /**
   * Default implementation.
   * 
   * Assume that there is a static method read(IStream,ObjectManager) in the class className:
   * 
   * static className read(IStream is, ObjectManager objectManager) throws IOException {}
   * 
   * This static method should create a new instance of the class, reading whatever is needed 
   * from the input stream and return the instance.
   * 
   * Users can override this method to provide their own implementation.
   */

  protected Streamable createObject(IStream is, String className) throws java.io.IOException {
    ClassLoader classLoader = getClass().getClassLoader();
    Class clazz = null;
    try {
      clazz = classLoader.loadClass(className);
      // Rejects classes that are not Streamable before any reflective lookup or call is made.
      if (!Streamable.class.isAssignableFrom(clazz)) {
        throw new InvalidClassException(className, "Class is not Streamable: "+className);
      }
      try {
	// Try the static method for (IStream,ObjectManager)
	Class[] pcl = {IStream.class, ObjectManager.class};
	Object[] prl = {is, this};
	// getMethod finds only public methods, inherited ones included. If read is missing, this
	// raises NoSuchMethodException, which becomes InvalidClassException below.
	java.lang.reflect.Method mt = clazz.getMethod("read",pcl);
	if (!mt.isAccessible()) {
	  try {
	    mt.setAccessible(true);
	  } catch (SecurityException e) {
	    InvalidClassException e2 = new InvalidClassException(className, 
								  "No accessible static method for class: "+className);
	    e2.initCause(e);
	    throw e2;
	    
	  }
	}
	// The target is null, so an instance method named read throws NullPointerException, reported
	// below as "not static".
	return (Streamable)mt.invoke(null,prl);
      } catch (java.lang.NoSuchMethodException e) {
	InvalidClassException e2 = new InvalidClassException(className, 
							     "No appropriate constructor or static method for class: "+className); 
	e2.initCause(e);
	throw e2;
      } catch (java.lang.IllegalAccessException e) {
	InvalidClassException e2 = new InvalidClassException(className, 
							     "No appropriate static method for class: "+className);
	e2.initCause(e);
	throw e2;
      } catch (java.lang.IllegalArgumentException e) {
	// Only reachable if prl does not match pcl, and both are built from the same two types.
	throw new Error("Internal bug creating object",e);
      } catch (java.lang.NullPointerException e) {
	InvalidClassException e2 = new InvalidClassException(className,
							     "Method is not static for class: "+className);
	e2.initCause(e);
	throw e2;
      } catch (java.lang.reflect.InvocationTargetException e) {
	// Unwraps the exception so callers see the read method's own IOException or RuntimeException.
	// Any other checked cause becomes an Error.
	if (e.getCause() instanceof IOException) {
	  throw (IOException)e.getCause();
	} else if (e.getCause() instanceof RuntimeException) {
	  throw (RuntimeException)e.getCause();
	} else {
	  throw new Error("Bug creating: "+className+" - threw unexpected exception", e.getCause());
	}
      }
    } catch (java.lang.ClassNotFoundException e) {
      InvalidClassException e2 = new InvalidClassException(className, "Couldn't find class: "+className);
      e2.initCause(e);
      throw e2;
    }
  }

  /**
     Read the class name.
     
     Unless overridden in a subclass, this method assumes that the
     class name has been written in the form:

     writeString("ClassName","SctClassName:"+classname)
  */    
  protected String readClassName(IStream is) throws java.io.IOException {
    String str = is.readString("ClassName");
    if (str.startsWith("SctClassName:")) {
      // 13 is the length of "SctClassName:". For example "SctClassName:Sct::SerializableWrapper"
      // yields "Sct.SerializableWrapper".
      return Name.convertFromC(str.substring(13));
    } else {
      throw new InvalidClassException(str, "Stream does not contain a className");
    }
  }

  /**
   * Write the class name.
   * 
   * Unless overridden in a subclass, this method will write the class 
   * name to the stream in the form: "SctClassName:"+convertedClassname
   */
  protected void writeClassName(OStream os, String className) throws java.io.IOException {
    os.writeString("ClassName","SctClassName:"+Name.convertToC(className));
  }

}
