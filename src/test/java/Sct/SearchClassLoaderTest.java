/*
 * Checks that SearchClassLoader finds a class by short name in any package, and only when that
 * class has a constructor taking an IStream and an ObjectManager.
 */
package Sct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class SearchClassLoaderTest {

  /**
   * These are the parameter types of the constructor that a found class must declare.
   */
  Class[] streamConstructor = {IStream.class, ObjectManager.class};

  @Test
  public void findsAPackagedClassByShortName() throws ClassNotFoundException {
    // Named by string, so that the package Sct.search is not loaded before the search.
    assertEquals("Sct.search.Found", SearchClassLoader.instance().loadClass("Found", streamConstructor).getName());
  }

  @Test
  public void rejectsAClassWithoutTheConstructorAndAMissingOne() {
    // Scans exists but lacks that constructor, and the second class exists nowhere; both must give
    // ClassNotFoundException.
    String[] names = {"Scans", "NoSuchClassAnywhere"};
    for (int i = 0; i < names.length; i++) {
      try {
        SearchClassLoader.instance().loadClass(names[i], streamConstructor);
        fail("found " + names[i]);
      } catch (ClassNotFoundException e) {
      }
    }
  }
}
