package Sct;

/** Stream wrapper for use where an ObjectManager requires streamable 
    objects to be Serializable.

    Use as: SerializableWrapper = new SerializableWrapper(Streamable)
  */
public  class SerializableWrapper implements Serializable{
  public SerializableWrapper(Streamable st) {
    this.st = st;
    className = "Sct.SerializableWrapper";
    // count is shared by all instances, giving ids such as "Sct.SerializableWrapper0",
    // "Sct.SerializableWrapper1".
    uniqueID = className+(count++);
  }
  public SerializableWrapper(Streamable st, String uniqueID, String className) {
    this.st = st;
    this.uniqueID = uniqueID;
    this.className = className;
  }

  /** from Streamable */
  public String getClassName() { return className; }

  /** from Serializable */
  public String getUniqueID() { return uniqueID; }

  /** from Streamable */
  public void write(OStream to, ObjectManager objectManager) throws java.io.IOException {
    // Writes the class name, so read can use readObject(is, "Wrapped"), which reads the name back
    // first.
    objectManager.writeObject(to, "Wrapped", st, true);
  }

  /** read from an IStream. */
  public static SerializableWrapper read(IStream is, ObjectManager objectManager) throws java.io.IOException {
    // The uniqueID is never written, so a read wrapper gets a fresh id from count rather than the
    // writer's id.
    return new SerializableWrapper(objectManager.readObject(is,"Wrapped"));
  }

  /** get internal Streamable */
  public Streamable get() {
    return st;
  }
  Streamable st;
  private static int count = 0;
  private String className;
  private String uniqueID;
}
