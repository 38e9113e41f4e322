/*
 * A two-field Streamable for the tests: write stores x then y, and the static read rebuilds the
 * point from the stream in that same order.
 */
package Sct;

import java.io.IOException;

/** A small Streamable for the tests. */
public class Point implements Streamable {
  int x, y;

  Point(int x, int y) {
    this.x = x;
    this.y = y;
  }

  public static Point read(IStream is, ObjectManager objectManager) throws IOException {
    return new Point(is.readInt("x"), is.readInt("y"));
  }

  public String getClassName() { return "Sct.Point"; }

  public void write(OStream to, ObjectManager objectManager) throws IOException {
    to.writeInt("x", x, true);
    to.writeInt("y", y, true);
  }
}
