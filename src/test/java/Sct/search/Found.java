package Sct.search;

import Sct.IStream;
import Sct.ObjectManager;

/**
 * Looked up by short name in SearchClassLoaderTest. Nothing else loads this package, so only the
 * search of the class path directories can find it.
 */
public class Found {
  /**
   * SearchClassLoaderTest needs this (IStream, ObjectManager) constructor; without it the search
   * rejects the class.
   */
  public Found(IStream is, ObjectManager objectManager) {}
}
