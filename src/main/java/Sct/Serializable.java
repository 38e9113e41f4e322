package Sct;

/** Interface for serializable objects.
*/
public interface Serializable extends Streamable{
  /**
   * Adds an identifier to Streamable, matching ObjectManager.readObject(className, uniqueID).
   */
  public String getUniqueID();
}
