/*
 * Holds the process-wide asset config, the platform handle and three load states, which start as
 * failedToLoad when the class initialises.
 */
package app.cipher;

import app.platform.PlatformServices;
import app.state.LoadState;

public class Services
{
  public static final AssetConfig config = new AssetConfig();
  public static PlatformServices platform;
  public static LoadState musicLoad;
  public static LoadState soundLoad;
  public static LoadState imageLoad;
  
  public Services() {}
  
  static
  {
    musicLoad = LoadState.failedToLoad;
    soundLoad = LoadState.failedToLoad;
    imageLoad = LoadState.failedToLoad;
  }
  
  public void sync()
  {
    platform.finishLoading();
  }
}
