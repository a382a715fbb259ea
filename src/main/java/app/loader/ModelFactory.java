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
 * Builds pages and regions from a spec, pairing each page with the curve at the same index in
 * channels.
 */
public class ModelFactory extends TextureAtlas
{
	public ModelFactory(FileHandle resource, FileHandle resource2, Array<Pixmap> channels) {
		loadPages(new TextureAtlas.TextureAtlasData(resource, resource2.parent(), false), channels);
	}

	public final void loadPages(TextureAtlas.TextureAtlasData spec, Array<Pixmap> channels) {
		ObjectMap interpolators = new ObjectMap();

		// channels must hold at least as many items as the spec has pages.
		for (int i = 0; i < spec.getPages().size; ++i) {
			TextureAtlas.TextureAtlasData.Page channel = spec.getPages().get(i);

			GLTexture movement = new Texture(channels.get(i));
			Texture.TextureFilter mode = Texture.TextureFilter.Linear;

			movement.setFilter(mode, mode);
			movement.setWrap(channel.uWrap, channel.vWrap);

			((ObjectSet) this.getTextures()).add(movement);
			interpolators.put(channel, movement);
		}

		loadRegions(spec, interpolators);
	}

	public final void loadRegions(TextureAtlas.TextureAtlasData spec, ObjectMap<TextureAtlas.TextureAtlasData.Page, Texture> value) {
		TextureAtlas.TextureAtlasData.Region instruction;
		TextureAtlas.AtlasRegion link;

		for (Object value1 : spec.getRegions()) {
			instruction = (TextureAtlas.TextureAtlasData.Region) value1;
			int startY = instruction.width;
			int endY = instruction.height;

			if (!instruction.rotate) {
				link = new TextureAtlas.AtlasRegion(value.get(instruction.page), instruction.left, instruction.top, startY, endY);
			}
			else {
				// Flagged instructions swap the start and end values, e.g. 10 and 40 are passed as
				// 40 and 10.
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
