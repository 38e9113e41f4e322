/*
 * Writes named values for Streamable objects, the counterpart of IStream.
 * AbstractObjectManager.writeObject optionally writes a "ClassName" string first, then calls the
 * object's write with this stream, the layout readObject(IStream, String) expects.
 */
package Sct;

public interface OStream {

  public void writeBoolean(String name, boolean value) throws java.io.IOException;
  public void writeBooleanArray(String name, boolean[] value) throws java.io.IOException;

  /**
   * Only byte, short, int and long writes and their arrays take a printValue flag; its effect is
   * left to the implementation.
   */
  public void writeByte(String name, byte value, boolean printValue) throws java.io.IOException;
  public void writeByteArray(String name, byte[] value, boolean printValues) throws java.io.IOException;

  public void writeInt(String name, int value, boolean printValue) throws java.io.IOException;
  public void writeIntArray(String name, int[] value, boolean printValues) throws java.io.IOException;

  public void writeLong(String name, long value, boolean printValue) throws java.io.IOException;
  public void writeLongArray(String name, long[] value, boolean printValues) throws java.io.IOException;

  public void writeShort(String name, short value, boolean printValue) throws java.io.IOException;
  public void writeShortArray(String name, short[] value, boolean printValues) throws java.io.IOException;

  public void writeFloat(String name, float value) throws java.io.IOException;
  public void writeFloatArray(String name, float[] value) throws java.io.IOException;

  public void writeDouble(String name, double value) throws java.io.IOException;
  public void writeDoubleArray(String name, double[] value) throws java.io.IOException;

  /**
   * The default writeClassName stores "SctClassName:" plus the class name with each dot turned
   * into "::".
   */
  public void writeString(String name, String value) throws java.io.IOException;
  public void writeStringArray(String name, String[] value) throws java.io.IOException;

}
