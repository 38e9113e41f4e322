/*
 * Checks that Version reads its resource as version 1.0, with major 1 and minor 0, and reports the
 * build name and build date.
 */
package Sct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VersionTest {

  @Test
  public void readsTheVersionResource() {
    Version version = Version.instance;
    assertEquals(1.0, version.getVersion(), 0);
    assertEquals(1, version.getMajorVersion());
    assertEquals(0, version.getMinorVersion());
    String all = version.getAllInformation();
    assertTrue(all.contains("named Sct_1_00"));
    // Only the start of the build date is checked, so the test does not depend on when the build
    // ran.
    assertTrue(all.contains("Build Date: 20"));
  }
}
