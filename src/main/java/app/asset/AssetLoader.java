package app.asset;

import app.cipher.Services;
import app.loader.AssetUtils;
import com.badlogic.gdx.utils.Array;
import g.b.a.d.b_2;
import g.b.a.e.a.n;
import app.game2.GameContext;

public class AssetLoader extends GameContext
{
  public AssetLoader() {}
  
  /**
   * The header file supplies both the name passed to n.c_2 and the root for the part files whose
   * bytes go to AssetTask.
   */
  public static final AssetTask createLoader(b_2 data, b_2 header)
  {
    return new AssetTask(new n.c_2(data, header.l(), false), readParts(header));
  }
  
  // Collects base.png, base2.png, base3.png ... for as long as the next part exists.
  public static final Array<b_2> listParts(b_2 root)
  {
    Array<b_2> out = new Array();
    String base = root.n();
    out.add(getFile(base + Services.config.getPngExtension()));
    int i = 2;
    while (true)
    {
      b_2 part = getFile(base + i + Services.config.getPngExtension());
      if (!part.c()) {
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
  public static final Array<byte[]> readParts(b_2 root)
  {
    Array<byte[]> parts = new Array();
    Array<b_2> files = listParts(root);
    int i = 0;
    for (int len = files.size; i < len; i++) {
      parts.add(AssetUtils.readBytes((b_2)files.get(i)));
    }
    return parts;
  }
  
  public static final boolean isEnabled()
  {
    return false;
  }
}
