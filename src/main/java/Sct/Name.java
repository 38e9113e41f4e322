package Sct;

public abstract class Name {

  /**
   * Converts between Java and C++ scope separators, e.g. "Sct.Name" and "Sct::Name".
   */
  public static String convertToC(String name) {
    return name.replaceAll("\\.","::"); 
  }

  public static String convertFromC(String name) {
    return name.replaceAll("::","."); 
  }

  public String getClassName() {
    return className;
  }

  public String getUniqueID() {
    return uniqueID;
  }

  /**
     Get full name.

     Should return a name which can be used
     to identify the object both within and between processes.

     If any characters in the class name or uniqueID should
     be expanded then those should be expanded.
  */
  public abstract String getName();

  protected Name(Serializable o) {
    this(o.getClassName(),o.getUniqueID());
  }

  /**
   * parse runs inside this constructor, before any subclass field initialisers. Values it stores
   * in subclass fields that have initialisers are overwritten afterwards.
   */
  protected Name(String name) throws IllegalArgumentException {
    parse(name);
  }

  protected abstract void parse(String name) throws IllegalArgumentException;

  protected Name(String className, String uniqueID) {
    this.uniqueID=uniqueID;
    this.className=className;
  }
  
  protected String uniqueID;
  protected String className;

}
