/*
 * Supplies fixed cipher parameters, file extensions and asset directory paths, and forwards its
 * other methods either to AssetCipher's static helpers or to the platform object held in
 * Services.platform. AssetCipher reaches its key, seed and byte shifts through Services.config, so
 * encryptByte calls encryptByteAt here, which calls back into AssetCipher.encryptByteAt. Changing
 * a path or extension changes where assets are looked up, while changing the key or seed changes
 * how existing encrypted files decode.
 */
package app.cipher;

import app.collect.PrintList;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import tagged.Tagged;
import app.loader.AssetManagerHolder;
import app.loader.AssetMarker;
import app.state.StateListener;
import app.state.params.entry.Entry;

public class AssetConfig extends Services implements AssetMarker
{
  public AssetConfig() {}
  
  public String getCipherKey()
  {
    // Its length sets how many bytes encryptBytes inserts and readDecrypted reads, and its text is
    // what hasCipherHeader compares against; files written under another key no longer decode or
    // test as marked.
    return "1trieulike";
  }
  
  public int getCipherSeed()
  {
    // Feeds offset for every byte, so a different seed turns existing encrypted files into wrong
    // bytes.
    return 100;
  }
  
  public String getPngExtension()
  {
    // listParts appends this after the base path and after each part number.
    return ".png";
  }
  
  public String getBinExtension()
  {
    return ".bin";
  }
  
  public String getAtlasDir()
  {
    return "sprite/2a";
  }
  
  public String getImageBinPath()
  {
    return "sprite/5paa/image.bin";
  }
  
  public String getFirstPageSuffix()
  {
    return "_1.png";
  }
  
  public String getSecondPageSuffix()
  {
    return "_2.png";
  }
  
  public String getSpriteDirB()
  {
    return "sprite/7d";
  }
  
  public String getFontDir()
  {
    return "sprite/3f";
  }
  
  public String getParticleEffectDir()
  {
    return "sprite/4pap";
  }
  
  public String getAtlasParticleEffectDir()
  {
    return "sprite/6p";
  }
  
  public String getImageDir()
  {
    return "sprite/1t";
  }
  
  public String getImageExtension()
  {
    return ".png";
  }
  
  public String getJpgExtension()
  {
    return ".jpg";
  }
  
  public String getDataExtension()
  {
    return ".bin";
  }
  
  public String getEmptySuffix()
  {
    return "";
  }
  
  public String getPlaneName()
  {
    return "plane";
  }
  
  public String getMusicDir()
  {
    return "sfx/music";
  }
  
  public String getSfxDir()
  {
    return "sfx/sound";
  }
  
  public String getLongSfxDir()
  {
    return "sfx/lsound";
  }
  
  /**
   * This lies under getImageDir's directory.
   */
  public String getPrefixDir()
  {
    return "sprite/1t/pre";
  }
  
  public void addStateListener(StateListener listener)
  {
    // Every platform-forwarding method here reads Services.platform, which is null until assigned,
    // so calling them earlier throws.
    platform.addListener(listener);
  }
  
  public void startPlayback()
  {
    platform.update();
  }
  
  /**
   * Does nothing; only startPlayback reaches the platform.
   */
  public void stopPlayback() {}
  
  public void logError(Throwable throwable)
  {
    platform.onError(throwable);
  }
  
  public void pause()
  {
    platform.pause();
  }
  
  public void onReset()
  {
    platform.resume();
  }
  
  public boolean isReady()
  {
    return platform.isLoaded();
  }
  
  public void logEvent(String name, PrintList<Entry> entries)
  {
    platform.logEvent(name, entries);
  }
  
  public void deleteFile(FileHandle file)
  {
    AssetCipher.deleteFile(file);
  }
  
  public void clearTempFiles()
  {
    // Clears the _temp and _tempSound folders through AssetCipher.
    AssetCipher.clearTemp();
  }
  
  public void encryptFile(FileHandle file)
  {
    AssetCipher.encryptFile(file);
  }
  
  public void decryptFile(FileHandle file)
  {
    AssetCipher.decryptFile(file);
  }
  
  public boolean isEncrypted(FileHandle file)
  {
    return AssetCipher.isEncrypted(file);
  }
  
  public FileHandle copyToTemp(FileHandle file)
  {
    return AssetCipher.copyToTemp(file);
  }
  
  public FileHandle copyToTempMusic(FileHandle file)
  {
    return AssetCipher.copyToTempMusic(file);
  }
  
  public FileHandle copyToTempSound(FileHandle file)
  {
    return AssetCipher.copyToTempSound(file);
  }
  
  public Tagged<Float> loadFloatSetting(String key)
  {
    return platform.getRemoteFloat(key);
  }
  
  public Tagged<Integer> loadIntSetting(String key)
  {
    return platform.getRemoteInt(key);
  }
  
  public byte[] decryptBytes(byte[] data)
  {
    // Expects data produced by encryptBytes; the result is one key length shorter.
    return AssetCipher.decryptBytes(data);
  }
  
  public void clearCache()
  {
    platform.clearAll();
  }
  
  public void disposePlatform()
  {
    platform.dispose();
  }
  
  public BitmapFont getDebugFont()
  {
    // Calls AssetManagerHolder.loadBitmapFont with the name deb each time it is invoked.
    return AssetManagerHolder.loadBitmapFont("deb");
  }
  
  public byte encryptByteAt(byte value, int seed, int index)
  {
    // AssetCipher.encryptByte calls this with the configured seed, and it hands straight back to
    // AssetCipher.encryptByteAt.
    return AssetCipher.encryptByteAt(value, seed, index);
  }
  
  public byte decryptByteAt(byte value, int seed, int index)
  {
    return AssetCipher.decryptByteAt(value, seed, index);
  }
  
  public String getPlatformName()
  {
    return platform.getName();
  }
  
  public String getDataDir()
  {
    return "data";
  }
  
  public String getCacheDir()
  {
    return "cache";
  }
  
  public void showInterstitial()
  {
    platform.showInterstitial();
  }
  
  public void refreshAds()
  {
    platform.refreshAds();
  }
  
  public void rateApp()
  {
    platform.rateApp();
  }
  
  public void showSocial()
  {
    platform.showSocial();
  }
  
  public void flushPending()
  {
    platform.flushPending();
  }
  
  /**
   * Ignores both arguments.
   */
  public void setTag(String key, String value) {}
}
