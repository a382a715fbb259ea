package app.loader;

import app.cipher.Services;
import app.game.AngleUtils;
import app.game.Clock;
import app.asset.AssetLoader;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class AssetLoadListener implements AssetManagerHolder.AssetListener
{
	public final AssetManagerHolder host;

	public AssetLoadListener(AssetManagerHolder host) {
		this.host = host;
	}

	@Override
	public void handle(FileHandle resource) {
		// Only resources with one of the two image suffixes are handled; all others are ignored.
		if (resource.name().endsWith(Services.config.getImageExtension()) || resource.name().endsWith(Services.config.getJpgExtension())) {
			// A name that is already mapped is not loaded again, so the first model for a name
			// wins.
			if (AssetManagerHolder.getModelMap().containsKey(resource.nameWithoutExtension())) {
				if (!resource.path().contains(Services.config.getPrefixDir())) {
					AngleUtils.log(Clock.logPrefix + "asset was loaded: " + resource.path());
				}

				return;
			}

			// When the loader is disabled, loading is queued in the cache and finished by a
			// post-load task; otherwise the model is built at once.
			if (!AssetLoader.isEnabled()) {
				AssetManagerHolder.getModelCache().load(resource.path(), Pixmap.class);
				AssetManagerHolder.postLoadTasks.addItem(new ShaderApplyTask(this, resource));
			}
			else {
				byte[] data = AssetUtils.readBytes(resource);
				Pixmap segment = new Pixmap(data, 0, data.length);
				Texture curve = new Texture(segment);

				Texture.TextureFilter mode = Texture.TextureFilter.Linear;
				curve.setFilter(mode, mode);

				TextureRegion model = new TextureRegion(curve);
				AssetManagerHolder.getModelMap().putIfAbsent(resource.nameWithoutExtension(), model);
			}
		}
	}
}
