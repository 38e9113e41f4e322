package Sct;

/** Interface to be implemented by classes which can be 
    written to a stream
    Reading is handled through a static method:

     public static read(IStream is, ObjectManager objectManager)
   
       throws java.io.IOException
*/
public interface Streamable {
  /** get name of this class */

  public String getClassName();
  /** write to stream */

  public void write(OStream to, ObjectManager objectManager) throws java.io.IOException;
}
