/*
 * Hides asset bytes with a reversible per-byte shift and marks them by inserting the encoded
 * cipher key at the middle of the data. encryptBytes and decryptBytes undo each other, and
 * hasCipherHeader detects the mark by decoding the key-length run at the middle of a file. Shifts
 * go through Services.config, which forwards back to encryptByteAt and decryptByteAt here with the
 * configured seed.
 */
package app.cipher;

import app.loader.AssetUtils;
import com.badlogic.gdx.files.FileHandle;
import app.game2.GameContext;

public class AssetCipher extends GameContext
{
  public AssetCipher() {}
  
  public static final byte decryptByte(byte value, int index)
  {
    // The index is the byte's position in the plain data, so a byte decodes only with the same
    // index it was encoded with.
    return Services.config.decryptByteAt(value, Services.config.getCipherSeed(), index);
  }
  
  public static final void deleteFile(FileHandle f)
  {
    f.deleteDirectory();
  }
  
  public static final void decryptFile(FileHandle f)
  {
    // Works on the handle getAssetPath builds from f's path rather than on f itself, reading it
    // whole and overwriting it with the result.
    FileHandle out = getAssetPath(f.path());
    out.writeBytes(decryptBytes(out.readBytes()), false);
  }
  
  public static final void encryptFile(FileHandle f)
  {
    FileHandle out = getAssetPath(f.path());
    out.writeBytes(encryptBytes(out.readBytes()), false);
  }
  
  public static final boolean isEncrypted(FileHandle f)
  {
    return hasCipherHeader(f);
  }
  
  public static final boolean hasCipherHeader(FileHandle f)
  {
    // Reads the whole file; a file shorter than the key gives a negative start in readDecrypted
    // and an index exception.
    return AssetUtils.matches(readDecrypted(f, Services.config.getCipherKey().length()), Services.config.getCipherKey());
  }
  
  /**
   * The copy under _temp is decrypted in place when it carries the cipher header, so callers get
   * the plain file.
   */
  public static FileHandle copyToTemp(FileHandle src)
  {
    AssetUtils.prepare(src);
    FileHandle dst = getAssetPath("_temp/" + src.nameWithoutExtension());
    src.copyTo(dst);
    if (Services.config.isEncrypted(dst)) {
      AssetUtils.cache(dst);
    }
    return dst;
  }
  
  public static FileHandle copyToTempMusic(FileHandle src)
  {
    AssetUtils.prepare(src);
    FileHandle dst = getAssetPath("_tempMusic/" + src.name());
    src.copyTo(dst);
    if (Services.config.isEncrypted(dst)) {
      AssetUtils.cache(dst);
    }
    return dst;
  }
  
  public static FileHandle copyToTempSound(FileHandle src)
  {
    AssetUtils.prepare(src);
    FileHandle dst = getAssetPath("_tempSound/" + src.name());
    src.copyTo(dst);
    if (Services.config.isEncrypted(dst)) {
      AssetUtils.cache(dst);
    }
    return dst;
  }
  
  public static final void clearTemp()
  {
    getAssetPath("_temp/").deleteDirectory();
    getAssetPath("_tempSound/").deleteDirectory();
  }
  
  // Decodes n bytes from the middle of the file, where encryptBytes puts the key.
  public static final byte[] readDecrypted(FileHandle f, int n)
  {
    byte[] out = new byte[n];
    byte[] bytes = f.readBytes();
    // Encrypted length is plain length plus key length k, and the key starts at plain length / 2,
    // which equals (length - k) / 2; for 5 plain bytes and k = 3 the file is 8 bytes and the key
    // starts at 2.
    int start = ((int)f.length() - Services.config.getCipherKey().length()) / 2;
    int i = 0;
    int idx = start;
    while (i < n)
    {
      out[i] = decryptByte(bytes[idx], i);
      i++;
      idx++;
    }
    return out;
  }
  
  public static final byte encryptByte(byte value, int index)
  {
    return Services.config.encryptByteAt(value, Services.config.getCipherSeed(), index);
  }
  
  // Encodes the data and inserts the encoded key in its middle.
  public static final byte[] encryptBytes(byte[] src)
  {
    byte[] out = new byte[src.length + Services.config.getCipherKey().length()];
    int i = 0;
    for (int len = out.length; i < len; i++) {
      if (i < src.length / 2)
      {
        out[i] = encryptByte(src[i], i);
      }
      else if (i < src.length / 2 + Services.config.getCipherKey().length())
      {
        // Trace for 5 source bytes and a 3-char key: out is 8 bytes, positions 0-1 take src[0..1],
        // 2-4 take key chars 0-2 with indices 0-2, and 5-7 take src[2..4] with j = 2..4.
        int o = i - src.length / 2;
        out[i] = encryptByte((byte)Services.config.getCipherKey().charAt(o), o);
      }
      else
      {
        int j = i - Services.config.getCipherKey().length();
        out[i] = encryptByte(src[j], j);
      }
    }
    return out;
  }
  
  // Decodes the data and drops the key inserted by encryptBytes.
  public static final byte[] decryptBytes(byte[] src)
  {
    byte[] out = new byte[src.length - Services.config.getCipherKey().length()];
    int i = 0;
    for (int len = src.length; i < len; i++) {
      if (i < out.length / 2)
      {
        out[i] = decryptByte(src[i], i);
      }
      else if (i >= out.length / 2 + Services.config.getCipherKey().length())
      {
        // Positions from out.length / 2 up to out.length / 2 + k - 1 hold the key, match neither
        // branch and are skipped.
        int j = i - Services.config.getCipherKey().length();
        out[j] = decryptByte(src[i], j);
      }
    }
    return out;
  }
  
  public static final byte encryptByteAt(byte value, int seed, int index)
  {
    // The sum is cut to its low eight bits, so shifts wrap modulo 256 and decryptByteAt's
    // subtraction undoes them even when offset overflows.
    return (byte)(value + offset(seed, index));
  }
  
  public static final byte decryptByteAt(byte value, int seed, int index)
  {
    return (byte)(value - offset(seed, index));
  }
  
  // Per-byte shift derived from the seed and the byte position.
  public static final int offset(int seed, int index)
  {
    // Seed 2 at index 1 gives 2 * 6 + 3 = 15, so byte 10 encodes to 25 and 25 - 15 decodes back to
    // 10.
    return seed * (index + 5) + 3;
  }
}
