import Sct.*;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.LinkedList;

/**
 * Writes a Streamable plainly and inside a SerializableWrapper, then reads both back.
 * Run on the built classes: java -cp target/classes examples/StreamExample.java
 */
public class StreamExample {
  public static void main(String[] args) throws IOException {
    Stream stream = inOrderStream();
    Manager manager = new Manager();
    manager.writeObject(stream, "plain", new Reading(7), true);
    manager.writeObject(stream, "wrapped", new SerializableWrapper(new Reading(42)), true);
    System.out.println("plain: " + manager.readObject(stream, "plain"));
    // Reading the wrapper gives back a SerializableWrapper, and get() returns the Reading inside
    // it.
    System.out.println("wrapped: " + ((SerializableWrapper)manager.readObject(stream, "wrapped")).get());
  }

  /** The caller's stream: an in-memory one that keeps values in the order they were written. */
  interface Stream extends IStream, OStream {}

  /**
   * The in-memory stream ignores field names and only keeps order, so reads must come in the same
   * order as the writes.
   */
  static Stream inOrderStream() {
    LinkedList<Object> values = new LinkedList<>();
    // A method whose name starts with "read" takes the oldest value; any other call is a write,
    // whose second argument (after the name) is the value appended.
    return (Stream)Proxy.newProxyInstance(Stream.class.getClassLoader(), new Class<?>[] {Stream.class},
        (proxy, method, a) -> method.getName().startsWith("read") ? values.removeFirst() : values.add(a[1]));
  }

  /** The caller's object manager: streaming comes from AbstractObjectManager. */
  static class Manager extends AbstractObjectManager {
    /**
     * Only the stream-based writeObject and readObject are used here, so these overloads throw if
     * they are ever reached.
     */
    public Name writeObject(Serializable o) { throw new UnsupportedOperationException(); }
    public Serializable readObject(String className, String uniqueID) { throw new UnsupportedOperationException(); }
    public Serializable readObject(String name) { throw new UnsupportedOperationException(); }
  }

  /** A Streamable of the caller's, rebuilt through its static read. */
  public static class Reading implements Streamable {
    final int value;
    Reading(int value) { this.value = value; }
    /**
     * This must be static: ObjectManagerTest shows that a read method on the instance is rejected.
     */
    public static Reading read(IStream is, ObjectManager objectManager) throws IOException {
      return new Reading(is.readInt("value"));
    }
    /**
     * The nested class is named in binary form, with '$', as in the tests' own classes.
     */
    public String getClassName() { return "StreamExample$Reading"; }
    public void write(OStream to, ObjectManager objectManager) throws IOException {
      to.writeInt("value", value, true);
    }
    public String toString() { return "Reading " + value; }
  }
}
