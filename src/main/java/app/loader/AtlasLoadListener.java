/*
 * Handles atlas bin files and ignores all other names. With AssetLoader disabled, it queues the
 * atlas's part pixmaps plus an AtlasLoadTask that later builds the atlas from a temp copy of the
 * bin. Otherwise it builds the atlas at once through AssetLoader, deletes the temp copy and
 * registers each region by name, keeping existing entries.
 */
package app.loader;

import app.cipher.Services;
import app.asset.AssetLoader;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GLTexture;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;

public class AtlasLoadListener implements AssetManagerHolder.AssetListener
{
	public final AssetManagerHolder host;

	public AtlasLoadListener(AssetManagerHolder host) {
		this.host = host;
	}

	@Override
	public void handle(FileHandle resource) {
		if (resource.name().endsWith(Services.config.getBinExtension())) {
			if (!AssetLoader.isEnabled()) {
				FileHandle targetFile = Services.config.copyToTemp(resource);
				Array sourceFiles = AssetManagerHolder.listPartsOf(resource);
				AssetManagerHolder.requestPixmaps(sourceFiles);
				AssetManagerHolder.postLoadTasks.addItem(new AtlasLoadTask(this, sourceFiles, targetFile, resource));
			}
			else {
				FileHandle targetFile = Services.config.copyToTemp(resource);
				TextureAtlas atlas = AssetLoader.createAtlas(targetFile, resource);
				Services.config.deleteFile(targetFile);

				for (Object region : atlas.getRegions()) {
					AssetManagerHolder.getRegionMap().putIfAbsent(((TextureAtlas.AtlasRegion) region).name, (TextureAtlas.AtlasRegion) region);
				}

				// The filter is set only on the texture of the first region, and an atlas with no
				// regions makes get(0) throw.
				GLTexture texture = ((TextureAtlas.AtlasRegion) atlas.getRegions().get(0)).getTexture();
				Texture.TextureFilter mode = Texture.TextureFilter.Linear;
				texture.setFilter(mode, mode);
			}
		}
	}
}
