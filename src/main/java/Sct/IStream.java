/*
 * Reads back named values for Streamable objects, each under the field name it was written with.
 * AbstractObjectManager reads the class-name entry first, then passes this stream to the class's
 * static read(IStream, ObjectManager).
 */
package Sct;

public interface IStream {

  public boolean readBoolean(String name) throws java.io.IOException;
  public boolean[] readBooleanArray(String name) throws java.io.IOException;

  public byte readByte(String name) throws java.io.IOException;
  public byte[] readByteArray(String name) throws java.io.IOException;

  public int readInt(String name) throws java.io.IOException;
  public int[] readIntArray(String name) throws java.io.IOException;

  public long readLong(String name) throws java.io.IOException;
  public long[] readLongArray(String name) throws java.io.IOException;

  public short readShort(String name) throws java.io.IOException;
  public short[] readShortArray(String name) throws java.io.IOException;

  public float readFloat(String name) throws java.io.IOException;
  public float[] readFloatArray(String name) throws java.io.IOException;

  public double readDouble(String name) throws java.io.IOException;
  public double[] readDoubleArray(String name) throws java.io.IOException;

  /**
   * The default readClassName reads "ClassName" through this method; a value not starting with
   * "SctClassName:" makes it throw InvalidClassException.
   */
  public String readString(String name) throws java.io.IOException;
  public String[] readStringArray(String name) throws java.io.IOException;
}
