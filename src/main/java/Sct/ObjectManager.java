/*
 * Handles Serializable objects by class name and unique ID, and Streamable objects written to or
 * read from a given stream.
 */
package Sct;

public interface ObjectManager {
  public Name writeObject(Serializable o) throws java.io.IOException;
  public Serializable readObject(String className, String uniqueID) throws java.io.IOException;
  public Serializable readObject(String name) throws java.io.IOException;
  
  public void writeObject(OStream o, String name, Streamable object, boolean writeClassName) throws java.io.IOException;
  public Streamable readObject(IStream is, String name, String className) throws java.io.IOException;
  public Streamable readObject(IStream is, String name) throws java.io.IOException;
}
