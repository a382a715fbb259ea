package app.asset;

import app.cipher.Services;
import app.loader.AssetUtils;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import app.game2.GameContext;

public class AssetLoader extends GameContext
{
  public AssetLoader() {}
  
  /**
   * The header file supplies both the image folder passed to TextureAtlasData and the root for
   * the part files whose bytes go to BytesTextureAtlas.
   */
  public static final BytesTextureAtlas createAtlas(FileHandle data, FileHandle header)
  {
    return new BytesTextureAtlas(new TextureAtlas.TextureAtlasData(data, header.parent(), false), readParts(header));
  }
  
  // Collects base.png, base2.png, base3.png ... for as long as the next part exists.
  public static final Array<FileHandle> listParts(FileHandle root)
  {
    Array<FileHandle> out = new Array();
    String base = root.pathWithoutExtension();
    out.add(getFile(base + Services.config.getPngExtension()));
    int i = 2;
    while (true)
    {
      FileHandle part = getFile(base + i + Services.config.getPngExtension());
      if (!part.exists()) {
        return out;
      }
      out.add(part);
      i++;
    }
  }
  
  /**
   * Reads every part in the order listParts returns them, so index 0 is always the unnumbered base
   * file.
   */
  public static final Array<byte[]> readParts(FileHandle root)
  {
    Array<byte[]> parts = new Array();
    Array<FileHandle> files = listParts(root);
    int i = 0;
    for (int len = files.size; i < len; i++) {
      parts.add(AssetUtils.readBytes((FileHandle)files.get(i)));
    }
    return parts;
  }
  
  public static final boolean isEnabled()
  {
    return false;
  }
}
