package Sct;

/** Class to give the list of scans defined in
    _ScanDescriptorsHelper
*/
public class ScanDescriptors {
  /**
   * Built once per instance. getInstance shares a single instance, so the list is fetched once in
   * normal use.
   */
  _ScanDescriptorsHelper.Descriptor[] realList = _ScanDescriptorsHelper.getDescriptors();
  ScanDescriptors() {
  }   
  /** Return a list of names */ 
  public String[] listDescriptors() {
    String[] names = new String[realList.length];
    for (int i = 0; i<names.length; i++) {
      names[i] = realList[i].name;
    }
    return names;
  }
  /** Get value for a particular name. Returns -1 if name is not valid*/
  public int valueFor(String name) {
    // Linear search; the first descriptor with an equal name wins. A null name matches nothing and
    // gives -1.
    for (int i = 0; i<realList.length; i++) {
      if (realList[i].name.equals(name)) {
	return realList[i].value;
      }
    }
    return -1;
  }
  /** Get instance of this object */
  public static ScanDescriptors getInstance() {
    // Created lazily on the first call.
    if (instance==null) {
      instance = new ScanDescriptors();
    }
    return instance;
  }
  private static ScanDescriptors instance = null;
}
