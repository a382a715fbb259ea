/*
 * Creates a TextureAtlas without loading page images from disk. The spec is parsed from the first
 * file, with the second file's parent as image directory, and the page textures come from pixmaps
 * that are already loaded. loadPages turns each pixmap into a texture with linear filtering and
 * the page's wrap modes, and adds it to the atlas's texture set. loadRegions then builds each
 * region against those textures.
 */
package app.loader;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GLTexture;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.ObjectSet;

/**
 * Builds pages and regions from a spec, pairing each page with the pixmap at the same index in
 * pixmaps.
 */
public class PixmapTextureAtlas extends TextureAtlas
{
	public PixmapTextureAtlas(FileHandle resource, FileHandle resource2, Array<Pixmap> pixmaps) {
		loadPages(new TextureAtlas.TextureAtlasData(resource, resource2.parent(), false), pixmaps);
	}

	public final void loadPages(TextureAtlas.TextureAtlasData spec, Array<Pixmap> pixmaps) {
		ObjectMap textures = new ObjectMap();

		// pixmaps must hold at least as many items as the spec has pages.
		for (int i = 0; i < spec.getPages().size; ++i) {
			TextureAtlas.TextureAtlasData.Page page = spec.getPages().get(i);

			GLTexture texture = new Texture(pixmaps.get(i));
			Texture.TextureFilter mode = Texture.TextureFilter.Linear;

			texture.setFilter(mode, mode);
			texture.setWrap(page.uWrap, page.vWrap);

			((ObjectSet) this.getTextures()).add(texture);
			textures.put(page, texture);
		}

		loadRegions(spec, textures);
	}

	public final void loadRegions(TextureAtlas.TextureAtlasData spec, ObjectMap<TextureAtlas.TextureAtlasData.Page, Texture> value) {
		TextureAtlas.TextureAtlasData.Region instruction;
		TextureAtlas.AtlasRegion link;

		for (Object value1 : spec.getRegions()) {
			instruction = (TextureAtlas.TextureAtlasData.Region) value1;
			// startY holds the width and endY the height; for a rotated region they are swapped,
			// so a rotated 30 by 10 region covers 10 by 30 pixels on its page.
			int startY = instruction.width;
			int endY = instruction.height;

			if (!instruction.rotate) {
				link = new TextureAtlas.AtlasRegion(value.get(instruction.page), instruction.left, instruction.top, startY, endY);
			}
			else {
				link = new TextureAtlas.AtlasRegion(value.get(instruction.page), instruction.left, instruction.top, endY, startY);
			}

			link.index = instruction.index;
			link.name = instruction.name;
			link.offsetX = instruction.offsetX;
			link.offsetY = instruction.offsetY;
			link.originalHeight = instruction.originalHeight;
			link.originalWidth = instruction.originalWidth;
			link.rotate = instruction.rotate;
			link.names = instruction.names;
			link.values = instruction.values;

			// Regions with the flip flag are additionally flipped vertically.
			if (instruction.flip) {
				link.flip(false, true);
			}

			this.getRegions().add(link);
		}
	}
}
