package app.loader;

import app.res.data.CacheEntry;
import com.badlogic.gdx.files.FileHandle;

/**
 * Adds one cache entry per name, loaded against the current model set.
 */
public class CacheLoadListener implements AssetManagerHolder.AssetListener {

    public final AssetManagerHolder host;

    public CacheLoadListener(AssetManagerHolder host) {
        this.host = host;
    }

    @Override
    public void handle(FileHandle source) {
        // Skips names that are already present, so an entry is never replaced.
        if (!AssetManagerHolder.textsByName.containsKey(source.nameWithoutExtension())) {
            // add cache entry
            CacheEntry caches = new CacheEntry();
            caches.load(source, AssetManagerHolder.getCurrentModelSet());
            AssetManagerHolder.textsByName.putIfAbsent(source.nameWithoutExtension(), caches);
        }
    }
}
