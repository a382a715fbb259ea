/*
 * Deferred half of atlas loading, run from postLoadTasks once the pixmap cache has finished.
 */
package app.loader;

import app.cipher.Services;
import app.events.callbacks.Action;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;

public class AtlasLoadTask implements Action {

    public final AtlasLoadListener host;
    public final Array items;
    public final FileHandle source;
    public final FileHandle target;

    /**
     * The third argument becomes source, the temp copy of the atlas bin, and the fourth becomes
     * target, the original bin, whose parent folder serves as the atlas image directory.
     */
    public AtlasLoadTask(AtlasLoadListener host, Array array, FileHandle resource, FileHandle resource2) {
        this.host = host;
        items = array;
        source = resource;
        target = resource2;
    }

    /**
     * Builds the atlas from the finished pixmaps, releases the source, then maps each region by
     * name, keeping existing entries.
     */
    @Override
    public void run() {
        Array pixmaps  = AssetManagerHolder.loadPixmapsOf(items);
        TextureAtlas atlas = new PixmapTextureAtlas(source, target, pixmaps);
        Services.config.deleteFile(source);
        for (Object value : atlas.getRegions()) {
            AssetManagerHolder.getRegionMap().putIfAbsent(((TextureAtlas.AtlasRegion) value).name, (TextureAtlas.AtlasRegion) value);
        }
    }
}
