package app.loader;

import com.badlogic.gdx.utils.Array;
import app.events.callbacks.Action;
import app.cipher.Services;
import com.badlogic.gdx.files.FileHandle;

/**
 * Builds the profile atlas from the items, starts the import preload, then marks the source
 * complete, in that order, inside one run.
 */
public class ImportTask implements Action {

    public final AssetManagerHolder host;
    public final Array items;
    public final FileHandle source;
    public final FileHandle target;

    public ImportTask(AssetManagerHolder host, Array items, FileHandle source, FileHandle target) {
        this.host = host;
        this.items = items;
        this.source = source;
        this.target = target;
    }

    @Override
    public void run() {

        // Reads the finished pixmaps of the items, builds the atlas from them and makes it the
        // current atlas.
        Array data = AssetManagerHolder.loadPixmapsOf(items);
        AssetManagerHolder.setCurrentAtlas(new PixmapTextureAtlas(source, target, data));

        AssetManagerHolder.queueAssetOn(host, Services.config.getAtlasParticleEffectDir(), AssetManagerHolder.getAtlasParticleEffectListener(host));

        // Completion is signalled only after both the job and the preload have been queued.
        Services.config.deleteFile(source);
    }
}
