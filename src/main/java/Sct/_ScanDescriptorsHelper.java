package Sct;

import java.lang.reflect.Field;

/** Describes the scan types held in Scans: one Descriptor for each constant, named as the
    constant.
*/
class _ScanDescriptorsHelper {
  static class Descriptor {
    String name;
    int value;
    Descriptor(String name, int value) {
      this.name = name;
      this.value = value;
    }
  }

  static Descriptor[] getDescriptors() {
    // getFields returns only public fields, inherited ones included, and the JDK does not define
    // their order.
    Field[] fields = Scans.class.getFields();
    Descriptor[] list = new Descriptor[fields.length];
    for (int i = 0; i<fields.length; i++) {
      try {
	// The null receiver works only for static fields. getShort also accepts byte fields but throws
	// IllegalArgumentException for wider types, and that exception is not caught here.
	list[i] = new Descriptor(fields[i].getName(), fields[i].getShort(null));
      } catch (IllegalAccessException e) {
	// Scans' constants are all public static shorts.
	throw new Error("Cannot read scan type "+fields[i].getName(), e);
      }
    }
    return list;
  }
}
