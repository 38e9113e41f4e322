package Sct;

/**
   Gives version information.
   
   Use "getVersion()" to get a double whose integer part gives the
   a 'major version number' and the fractional part gives the 'minor version
   number'.

   Use "instance" to get the instance
  */
public final class Version extends java.util.Properties {
  /**
   * Built once at class load; the constructor loads the properties and parses the version.
   */
  public static final Version instance = new Version();
  private String version;

  public String getVersionName() { 
    return version; 
  }

  public double getVersion() { 
    return versionNumber;
  }

  public int getMajorVersion() {
    return majorVersion;
  }

  public int getMinorVersion() {
    return minorVersion;
  }

  public String getBuildSystem() { return getProperty("Sct.BuildSystem","No information available"); }
  
  public String getBuildHost() { return getProperty("Sct.BuildHost","No information available"); }

  public String getBuildDate() { return getProperty("Sct.BuildDate","No information available"); }

  public String getCmtConfig() { return getProperty("Sct.CmtConfig","No information available"); }

  public String getOnlineVersion() { return getProperty("Sct.OnlineVersion","No information available"); }

  public String getRootVersion() { return getProperty("Sct.RootVersion","No information available"); }

  public String getGccVersion() { return getProperty("Sct.GccVersion","No information available"); }

  public String getRodDaqVersion() { return getProperty("Sct.RodDaqVersion","No information available"); }

  public String getDataFlowVersion() { return getProperty("Sct.DataFlowVersion","No information available"); }



  public String getAllInformation() { 
    String result = "";
    result += "System version: "+getVersion()+" named "+getVersionName();

    result += "\n\nBuild Information";
    result += "\nBuild System: "+getBuildSystem();
    result += "\nBuild Host: "+getBuildHost();
    result += "\nBuild Date: "+getBuildDate();
    result += "\nCmtConfig: "+getCmtConfig();
    result += "\nRodDaq Version: ";
    result += getRodDaqVersion();
    result += "\nDataFlow Version: "+getDataFlowVersion();
    result += "\nOnline Version: "+getOnlineVersion();
    result += "\nRoot Version: "+getRootVersion();
    result += "\nGcc Version: "+getGccVersion();
    
    return result;
  }

  private Version() {
    double v = 0.0; // default value
    // Try to read in a set of properties about this version from a resource file.
    java.io.InputStream is = getClass().getClassLoader().getResourceAsStream("Sct/version.properties");
    // Without the resource, or if load fails, no properties are set, so every build getter returns
    // "No information available".
    if (is!=null) {
      try (is) {
	load(is);
      } catch (java.io.IOException e) {
      }
    }
    String name = getProperty("Sct.TagName");
    // A tag of exactly eight characters leaves an empty name, which fails the pattern below, so
    // the version stays 0.0.
    if (name != null && name.length() > 7) {
      // strip the 7-character prefix and the final character
      name = name.substring(7,name.length()-1);
    } else {
      name = "SctRodDaq_0_0_Exp";
    }
    // Try to turn this into a number which represents the version
    try {
      System.out.println(name);
      // For example "SctRodDaq_3_12_Exp" captures "3_12", which becomes 3.12. The default name
      // gives 0.0.
      java.util.regex.Pattern pattern = java.util.regex.Pattern.compile("\\p{Alpha}+_(\\d+_\\d+).*");
      java.util.regex.Matcher matcher = pattern.matcher(name);
      if (matcher.matches()) {
	v = Double.parseDouble(matcher.group(1).replace('_','.'));
      }
    } catch (java.lang.NumberFormatException e) { 
      // just leave version at default
    }
    version = name;
    versionNumber = v; 
    majorVersion = (int)Math.floor(versionNumber);
    // 3.12 gives major 3 and minor floor(101 * 0.12) = 12. "3_1" and "3_10" both parse to 3.1,
    // giving minor 10.
    minorVersion = (int)Math.floor(101*(versionNumber-majorVersion));
  }

  private double versionNumber = 0;
  private int majorVersion = -1;
  private int minorVersion = -1;  

}
