package device;

/**
 * Screen size class of the device; 3 is a tablet. A desktop window is not a tablet.
 */
public class DeviceInfo
{
  /**
   * Always returns 0; no other size class is ever reported.
   */
  public static int getSizeClass()
  {
    return 0;
  }
}
