package app.loader;

import g.b.a.b.a_2;
import g.b.a.d.b_2;

/**
 * Queues the source unresolved, because SoundLoadTask uses the same object for both the path and
 * the name.
 */
public class SoundLoadListener implements AssetManagerHolder.AssetListener {

    public final AssetManagerHolder host;

    public SoundLoadListener(AssetManagerHolder host) {
        this.host = host;
    }

    @Override
    public void onAsset(b_2 source) {
        if (AssetManagerHolder.isTexture(source)) {
            try {

                AssetManagerHolder.getModelLoader().b(source.m(), a_2.class);
                // fetch the loaded asset in a post task
                AssetManagerHolder.postLoadTasks.a(new SoundLoadTask(this, source));
            } catch (Exception ex) {
                // loading failures are ignored
            }
        }
    }
}
