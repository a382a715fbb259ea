/*
 * Loads a pixmap in two phases: loadAsync reads and decodes the bytes into a field, then loadSync
 * returns that pixmap and clears the field.
 */
package app.res.loaders;

import app.loader.AssetUtils;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.PixmapLoader;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;

/**
 * Pixmap loader that reads the file through AssetUtils, so cipher-headed images decode.
 */
public class DecodingPixmapLoader extends PixmapLoader
{
	/**
	 * This is the one slot between the two phases, so each loadSync has to follow the loadAsync
	 * for the same file.
	 */
	public Pixmap pixmap;

	public DecodingPixmapLoader(FileHandleResolver resolver) {
		super(resolver);
	}

	@Override
	public void loadAsync(AssetManager manager, String fileName, FileHandle file, PixmapLoader.PixmapParameter parameter) {
		byte[] data = AssetUtils.readBytes(file);
		// Pixmap decodes the whole byte array, from offset 0 to its length, as an image.
		pixmap = new Pixmap(data, 0, data.length);
	}

	@Override
	public Pixmap loadSync(AssetManager manager, String fileName, FileHandle file, PixmapLoader.PixmapParameter parameter) {
		Pixmap result = pixmap;
		// Clearing the field hands the pixmap to the asset manager and drops the loader's
		// reference.
		pixmap = null;
		return result;
	}
}
