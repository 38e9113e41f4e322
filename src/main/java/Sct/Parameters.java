package Sct;

/** 
    Holds constants giving numbers of various features of the hardware
    used by SctRodDaq. 
*/
public final class Parameters {
  /** number of channels  per module         */
  public final static int nChannelModule = 1536;
  /** number of channels  per link           */
  public final static int nChannelLink = 768;
  /** number of channels  per chip           */
  public final static int nChannelChip = 128;
  /** number of chips per module             */
  public final static int nChipModule = 12;
}
