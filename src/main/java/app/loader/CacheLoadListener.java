package app.loader;

import app.data.cache.CacheEntry;
import g.b.a.d.b_2;

/**
 * Adds one cache entry per name, stamped with the time it was first seen.
 */
public class CacheLoadListener implements AssetManagerHolder.AssetListener {

    public final AssetManagerHolder host;

    public CacheLoadListener(AssetManagerHolder host) {
        this.host = host;
    }

    @Override
    public void onAsset(b_2 source) {
        // Skips names that are already present, so an entry keeps its first timestamp and is never
        // replaced.
        if (!AssetManagerHolder.textsByName.g(source.k())) {
            // add cache entry
            CacheEntry caches = new CacheEntry();
            caches.init(source, AssetManagerHolder.currentTimestamp());
            AssetManagerHolder.textsByName.c(source.k(), caches);
        }
    }
}
