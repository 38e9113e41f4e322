package Sct;

import java.util.HashMap;

/**
  Class loader which tries to search the class path for a class 

  Use as:

  Class clazz =
  SearchClassLoader.instance().loadClass(className, parameterTypes);

  */

public class SearchClassLoader extends ClassLoader {

  /** get the one and only instance of this class;
   */
  public static SearchClassLoader instance() {
    return loader;
  }

  private static SearchClassLoader loader = new SearchClassLoader();

  private HashMap cache = new HashMap();

  /**
   * Search order: cached hits, the parent loader with the name as given, class path entries, then
   * the name prefixed by each known package. A class counts only if it has a public constructor
   * taking parameterTypes. Only successes are cached, so a failing name is searched again on every
   * call.
   */
  public Class loadClass(String name, Class[] parameterTypes) throws ClassNotFoundException {
    // First see if we've already looked for this class successfully;
    Class clazz = null;
    clazz = findInMap(name,parameterTypes);
    if (clazz != null) return clazz;
    clazz = findClassInParent(name,parameterTypes);
    if (clazz == null) clazz = findClassInClassPath(name,parameterTypes);
    if (clazz == null) clazz = findClassInPackages(name,parameterTypes);
    if (clazz != null) {
      addToMap(name,clazz,parameterTypes);
      return clazz;
    } else {
      throw new ClassNotFoundException("ClassLoaderIS could not find class: "+ name);
    }
  }

  /**
   * Cache key of name plus parameter types. The hash sums the element hashes, while equals
   * compares them position by position.
   */
  class CacheData {
    String name;
    Class[] prototype;
    CacheData(String name, Class[] prototype) {
      this.name = name;
      this.prototype = prototype;
    }
    public boolean equals(Object other) {
      // Any non-CacheData argument throws ClassCastException here. A null passes the cast and
      // gives false.
      CacheData otherData = (CacheData)other;
      if (otherData == null) {
	return false;
      }
      // The lengths are compared first, so the loop below cannot index past either array.
      boolean match = name.equals(otherData.name) && (prototype.length == otherData.prototype.length);
      if (!match) return false;
      for (int i = 0; i<prototype.length && match; i++) {
	match &= prototype[i].equals(otherData.prototype[i]);
      }
      return match;
    }
    public int hashCode() {
      int k = name.hashCode();
      for (int i = 0; i<prototype.length; i++) {
	k += prototype[i].hashCode();
      }
      return k;
    }
  }

  private void addToMap(String name, Class clazz, Class[] parameterTypes) {
    CacheData cacheIndex = new CacheData(name, parameterTypes);
    cache.put(cacheIndex, clazz);
  }

  private Class findInMap(String name, Class[] parameterTypes) {
    CacheData cacheIndex = new CacheData(name, parameterTypes);
    return (Class)cache.get(cacheIndex);
  }

  /**
   * getConstructor sees only public constructors.
   */
  private boolean checkClass(Class clazz, Class[] parameterTypes) {
    // See if the class is suitable.
    // Do this by checking there's a constructor with the right parameter types
    try {
      clazz.getConstructor(parameterTypes);
      return true;
    } catch (java.lang.NoSuchMethodException e) {
      return false;
    }
  }
      
  private Class findClassInParent(String name, Class[] parameterTypes)  {
    Class clazz = null;
    try {
      // This is the inherited one-argument loadClass, which delegates to the parent. It never
      // re-enters the two-argument overload.
      clazz = loadClass(name);
      if (!checkClass(clazz,parameterTypes)) clazz = null;
    } catch (java.lang.ClassNotFoundException e) {
      clazz = null;
    } catch (java.lang.NoClassDefFoundError e) {
      // A name that is no class name, such as "SctControl/Test", ends here.
      clazz = null;
    }
    return clazz;
  }

  private Class findClassInPackages(String name, Class[] parameterTypes)  {
    // try to find the class from some package
    Class clazz = null;
    Package[] packages = getPackages();
    for (int i = 0; clazz == null && i<packages.length; i++) {
      // For example "Test" is tried as "SctControl.Test" when package SctControl is known to this
      // loader or its ancestors.
      clazz = findClassInParent(packages[i].getName()+"."+name,parameterTypes);
    }
    return clazz;
  }

  private Class findClassInClassPath(String name, Class[] parameterTypes) {
    // Get the class path from the system property
    Class clazz = null;
    String property = java.lang.System.getProperty("java.class.path");
    // Convert to a classFile path for now
    String fileName = name+".class";
    // Looks like the class path is directories, jar and zip files divided by ":"
    java.util.StringTokenizer st = new java.util.StringTokenizer(property,":");
    while (st.hasMoreTokens() && clazz == null) {
      String token = st.nextToken();
      if (token.endsWith(".jar")) {
	clazz = findInJarFile(fileName,token,parameterTypes);
      } else if (token.endsWith(".zip")) {
	clazz =findInZipFile(fileName,token,parameterTypes);
      } else {
	clazz = findInDir(fileName,token,parameterTypes);
      }
    }
    return clazz;
  }
  
  private Class findInDir(String fileName, String dirName, Class[] parameterTypes) {
    // should start searching at the root directory and work downwards
    // but right now search for any class file with that name.
    java.io.File baseFile = new java.io.File(dirName);
    // Class path entries that are not directories, including missing ones, give null.
    if (!baseFile.isDirectory()) return null;
    return findInDir(fileName, baseFile.getAbsolutePath(), baseFile, parameterTypes);
  }

  /**
   * Depth-first search; the first class found in a directory wins over its subdirectories.
   */
  private Class findInDir(String fileName, String basePath, java.io.File currentDirectory, Class[] parameterTypes) {
    // Look for fileName in this directory:
    java.io.File[] matchingFiles = currentDirectory.listFiles(new MyFileNameFilter(fileName));
    // A directory that cannot be read lists as null: nothing to find there.
    if (matchingFiles == null) return null;
    if (matchingFiles.length > 0) {
      // Should check all of these, but just try the first one for now.
      String fileAbsPath = matchingFiles[0].getAbsolutePath();
      // +1 skips the separator after basePath and -6 drops ".class". For example "/a/Test.class"
      // under "/a" gives "Test", and "/a/SctControl/Test.class" gives "SctControl.Test".
      String className = fileAbsPath.substring(basePath.length()+1,fileAbsPath.length()-6);
      className = className.replace(java.io.File.separatorChar,'.');
      Class clazz = findClassInParent(className, parameterTypes);
      if (clazz != null) return clazz;
    }
    // check subdirectories
    java.io.File[] files = currentDirectory.listFiles();
    for (int i = 0; i<files.length; i++) {
      if (files[i].isDirectory()) {
	Class clazz = findInDir(fileName, basePath, files[i], parameterTypes);
	if (clazz != null) return clazz;
      }
    }
    // didn't find it
    return null;
  }

  private class MyFileNameFilter implements java.io.FilenameFilter {
    private String name;
    MyFileNameFilter(String name) {
      this.name = name; 
    }
    public boolean accept(java.io.File dir, String name) {
      return this.name.equals(name);
    }
  }


  /**
   * The archive is closed in finally. An unreadable file gives null, so the search moves on to the
   * next class path entry.
   */
  private Class findInZipFile(String fileName, String zipFileName,Class[] parameterTypes) {
    java.util.zip.ZipFile zipFile=null;
    try {
      zipFile = new java.util.zip.ZipFile(zipFileName);
      return findInZipFile(zipFile,fileName,parameterTypes);
    } catch (java.io.IOException e) {
      // couldn't read file, try again
    } finally {
      try {
	if (zipFile!=null) zipFile.close();      
      } catch (java.io.IOException e2) {
      }
    }
    return null;
  }
  
  private Class findInJarFile(String name, String fileName, Class[] parameterTypes) {
    java.util.jar.JarFile jarFile=null;
    try {
      jarFile = new java.util.jar.JarFile(fileName);
      return findInZipFile(jarFile,name,parameterTypes);
    } catch (java.io.IOException e) {
      // couldn't read file, try again
    } finally {
      try {
	if (jarFile!=null) jarFile.close();      
      } catch (java.io.IOException e2) {
      }
    }
    return null;
  }
  
  /**
   * The entry must end with "/"+name, so a class at the archive root never matches.
   * "SctControl/Test.class" becomes "SctControl.Test".
   */
  private Class findInZipFile(java.util.zip.ZipFile zipFile, String name, Class[] parameterTypes) {
    java.util.Enumeration entries = zipFile.entries();
    while (entries.hasMoreElements()) {
      java.util.zip.ZipEntry entry = (java.util.zip.ZipEntry)entries.nextElement();
      String entryName = entry.getName();
      if (entryName.endsWith("/"+name)) {
	// strip ".class" and turn the entry path into a class name
	String className = entryName.substring(0,entryName.length()-6);
	className = className.replace('/','.');
	// Is there already a class with this name?
	Class clazz = findClassInParent(className, parameterTypes);
	if (clazz != null) return clazz;
      }
     }
    return null;
  }

  /**
   * Tries four spellings of one class name to show which of them the search resolves.
   */
  public static void main(String[] args) {
    find("Test");
    find("SctControl.Test");
    find("SctControl/Test");
    find("SctControl/Test.class");
  }
  
  public static void find(String name) {
    java.lang.System.out.println("\n\nSearching for:"+name+"\n");
    SearchClassLoader scl = instance();
    // Searches for classes constructible from (IStream, ObjectManager).
    Class[] parameterTypes = {IStream.class, ObjectManager.class};
    try {
      Class clazz = scl.loadClass(name,parameterTypes);
      java.lang.System.out.println("Success!!! : "+clazz.getName());
    } catch (ClassNotFoundException e) {
      java.lang.System.out.println(e.getMessage());
    }
  }
}
