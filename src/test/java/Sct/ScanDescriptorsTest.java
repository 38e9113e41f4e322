/*
 * Checks that ScanDescriptors lists all 23 scan types by name and maps each name to its value.
 */
package Sct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class ScanDescriptorsTest {

  @Test
  public void listsEveryScanByNameAndValue() {
    ScanDescriptors descriptors = ScanDescriptors.getInstance();
    List names = Arrays.asList(descriptors.listDescriptors());
    assertEquals(23, names.size());
    assertTrue(names.contains("ELAPSED"));
    assertTrue(names.contains("TTHR"));
    assertEquals(Scans.VTHR, descriptors.valueFor("VTHR"));
    assertEquals(41, descriptors.valueFor("QTHR"));
    // An unknown name gives -1 rather than an exception.
    assertEquals(-1, descriptors.valueFor("NO_SUCH_SCAN"));
  }
}
