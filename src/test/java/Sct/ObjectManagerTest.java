/*
 * Tests how AbstractObjectManager writes and reads Streamable objects, using a proxy stream that
 * queues each written value and hands back the oldest on each read. The Manager subclass streams
 * only; its other abstract methods throw. The tests cover round trips, direct and wrapped, reading
 * with a given class name, class names that cannot be turned into an object, and an IOException
 * thrown by a class's static read.
 */
package Sct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.io.InvalidClassException;
import java.lang.reflect.Proxy;
import java.util.LinkedList;
import org.junit.Test;

public class ObjectManagerTest {

  interface Stream extends IStream, OStream {}

  /** Keeps the written values in order; each read takes the oldest. */
  static Stream inOrderStream() {
    // The queue is shared by every read and write, so values come back in write order whatever
    // name or type is asked for; a read from an empty queue throws NoSuchElementException.
    final LinkedList values = new LinkedList();
    return (Stream)Proxy.newProxyInstance(Stream.class.getClassLoader(), new Class[] {Stream.class},
        (proxy, method, args) -> {
          if (method.getName().startsWith("read")) return values.removeFirst();
          // Each write method takes the field name first and the value second, so only args[1] is
          // queued.
          values.add(args[1]);
          return null;
        });
  }

  static class Manager extends AbstractObjectManager {
    public Name writeObject(Serializable o) { throw new UnsupportedOperationException(); }
    public Serializable readObject(String className, String uniqueID) { throw new UnsupportedOperationException(); }
    public Serializable readObject(String name) { throw new UnsupportedOperationException(); }
  }

  Manager manager = new Manager();
  Stream stream = inOrderStream();

  @Test
  public void roundTripsAStreamable() throws IOException {
    // Both points are queued before any read, so the first read must take exactly the first
    // point's values.
    manager.writeObject(stream, "point", new Point(3, 4), true);
    manager.writeObject(stream, "point", new Point(5, 6), true);
    Point p = (Point)manager.readObject(stream, "point");
    assertEquals(3, p.x);
    assertEquals(4, p.y);
    // After the first point is read, the queue starts with the second point's class-name string.
    // Taking it here leaves only that point's fields for the three-argument readObject, which
    // takes the class name as an argument.
    assertEquals("SctClassName:Sct::Point", stream.readString("ClassName"));
    assertEquals(6, ((Point)manager.readObject(stream, "point", "Sct.Point")).y);
  }

  @Test
  public void roundTripsAWrappedStreamable() throws IOException {
    manager.writeObject(stream, "wrapper", new SerializableWrapper(new Point(5, 6)), true);
    SerializableWrapper w = (SerializableWrapper)manager.readObject(stream, "wrapper");
    assertEquals(6, ((Point)w.get()).y);
  }

  public static class NoRead implements Streamable {
    public String getClassName() { return "Sct.ObjectManagerTest$NoRead"; }
    public void write(OStream to, ObjectManager objectManager) {}
  }

  public static class InstanceRead extends NoRead {
    public String getClassName() { return "Sct.ObjectManagerTest$InstanceRead"; }
    public InstanceRead read(IStream is, ObjectManager objectManager) { return this; }
  }

  public static class FailingRead extends NoRead {
    static final IOException failure = new IOException("broken");
    public String getClassName() { return "Sct.ObjectManagerTest$FailingRead"; }
    public static FailingRead read(IStream is, ObjectManager objectManager) throws IOException { throw failure; }
  }

  @Test
  public void rejectsWhatItCannotBuild() throws IOException {
    // The names are a missing class, a class with no static read, a class whose read is not
    // static, and a name without the SctClassName prefix.
    String[] classNames = {"SctClassName:Sct::NoSuchClass", "SctClassName:java::lang::String",
                           "SctClassName:Sct::ObjectManagerTest$NoRead",
                           "SctClassName:Sct::ObjectManagerTest$InstanceRead", "Sct::Point"};
    for (int i = 0; i < classNames.length; i++) {
      stream.writeString("ClassName", classNames[i]);
      try {
        manager.readObject(stream, "object");
        fail("read " + classNames[i]);
      } catch (InvalidClassException e) {
      }
    }
  }

  @Test
  public void passesOnTheReadMethodsIOException() {
    try {
      manager.writeObject(stream, "failing", new FailingRead(), true);
      manager.readObject(stream, "failing");
      fail();
    } catch (IOException e) {
      // assertSame shows that the read method's own exception reaches the caller unwrapped.
      assertSame(FailingRead.failure, e);
    }
  }
}
