package app.asset;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;

/**
 * An atlas whose pages are built from the given image bytes, page i from parts i.
 */
public class BytesTextureAtlas extends TextureAtlas
{
  /**
   * Page i takes its texture from parts.get(i), so parts needs at least as many entries as there
   * are pages. Any extra parts are never used.
   */
  public BytesTextureAtlas(TextureAtlas.TextureAtlasData data, Array<byte[]> parts)
  {
    for (int i = 0; i < data.getPages().size; i++) {
      byte[] bytes = parts.get(i);
      data.getPages().get(i).texture = new Texture(new Pixmap(bytes, 0, bytes.length));
    }
    // Every page has a texture before load runs, so load uses these textures instead of opening
    // the page files.
    load(data);
  }
}
