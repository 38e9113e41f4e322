package Sct;

/**
   Hold values for scan types
*/
public final class Scans {
  /**
     internal - simple delay; parameter is elapsed time in milliseconds
  */
  public static final short ELAPSED           = 0;
  /**
   * Values 1 to 5 have no description here. The numbering skips 16 and 20 to 40, so code indexed
   * by scan type cannot assume a dense range starting at 0.
   */
  public static final short VTHR         = 1;
  public static final short VCAL         = 2;
  public static final short STROBE_DELAY = 3;
  public static final short PREAMP       = 4;
  /**
   * All values are shorts. New ones must not reuse a number already taken in this class.
   */
  public static final short SHAPER       = 5;
  /** Enabled Channel Scurve */
  public static final short TRIM         = 6;
  /** Enabled Masked Channel ScurveAction */
  public static final short MASK         = 7;
  /** Delay */
  public static final short ROLE         = 8;
  /** Disabled Channel Scurve */
  public static final short NMASK        = 9;
  /** calibration OP_CAL setting (external or internal) */
  public static final short CAL_MODE     = 10;
  /** NOT USED */
  public static final short COMPRESSION  = 11;
  /** Define Trimming range */
  public static final short TRIM_RANGE   = 12;
  /** Define edge detection mode (rising / falling / both) */
  public static final short EDGE_DETECT  = 13;
  /** Define if the mask is going to be sent from the shared 
      memory of the RodCrate during the scan */
  public static final short SEND_MASK    = 14;
  /** NOT USED */
  public static final short ACCUMULATE   = 15;
  /** NOT USED */
  public static final short BYPASS       = 17;
  /** NOT USED */
  public static final short ACTIVE       = 18;
  /** NOT USED */
  public static final short TOKEN        = 19;
  /** Initial threshold Qscan */
  public static final short QTHR         = 41;
  /** Offset added to the initially determined threshold to obtain the 
      Qscan */
  public static final short QCAL         = 42;
  /** Value of the TOT to be tuned */
  public static final short TARGET       = 43;
  /** Initial threshold when looking for noise occupancy */
  public static final short TTHR        = 44;
}
