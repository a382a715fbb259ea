package app.loader;

import app.cipher.Services;
import app.game.AngleUtils;
import app.game.Clock;
import app.asset.AssetLoader;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Turns image files into texture regions keyed by file name without extension, either at once or
 * through an ImageLoadTask.
 */
public class ImageLoadListener implements AssetManagerHolder.AssetListener
{
	public final AssetManagerHolder host;

	public ImageLoadListener(AssetManagerHolder host) {
		this.host = host;
	}

	@Override
	public void handle(FileHandle resource) {
		// Only resources with one of the two image suffixes are handled; all others are ignored.
		if (resource.name().endsWith(Services.config.getImageExtension()) || resource.name().endsWith(Services.config.getJpgExtension())) {
			// A name that is already mapped is not loaded again, so the first region for a name
			// wins.
			if (AssetManagerHolder.getRegionMap().containsKey(resource.nameWithoutExtension())) {
				// A repeated name under the prefix folder is skipped without a log line.
				if (!resource.path().contains(Services.config.getPrefixDir())) {
					AngleUtils.log(Clock.logPrefix + "asset was loaded: " + resource.path());
				}

				return;
			}

			// When the loader is disabled, loading is queued in the cache and finished by a
			// post-load task; otherwise the region is built at once.
			if (!AssetLoader.isEnabled()) {
				AssetManagerHolder.getPixmapCache().load(resource.path(), Pixmap.class);
				// The path queued here is the key ImageLoadTask reads back, so the task has to run
				// after the cache has loaded it.
				AssetManagerHolder.postLoadTasks.addItem(new ImageLoadTask(this, resource));
			}
			else {
				byte[] data = AssetUtils.readBytes(resource);
				Pixmap pixmap = new Pixmap(data, 0, data.length);
				Texture texture = new Texture(pixmap);

				Texture.TextureFilter mode = Texture.TextureFilter.Linear;
				texture.setFilter(mode, mode);

				TextureRegion region = new TextureRegion(texture);
				AssetManagerHolder.getRegionMap().putIfAbsent(resource.nameWithoutExtension(), region);
			}
		}
	}
}
