package app.loader;

import app.cipher.Services;
import g.b.a.b.a_2;
import g.b.a.d.b_2;

/**
 * Only handles sources that pass isModel, resolves them through the config and queues the load.
 */
public class ModelLoadListener2 implements AssetManagerHolder.AssetListener {

    public final AssetManagerHolder host;

    public ModelLoadListener2(AssetManagerHolder host) {
        this.host = host;
    }

    @Override
    public void onAsset(b_2 source) {
        if (AssetManagerHolder.isModel(source)) {
            try {

                b_2 request = Services.config.resolveModel(source);

                // The load is only queued here. The asset is fetched later by ModelLoadTask from
                // the post-load queue.
                AssetManagerHolder.getResourceLoader().b(request.m(), a_2.class);

                // fetch the loaded asset in a post task
                AssetManagerHolder.postLoadTasks.a(new ModelLoadTask(this, request));
            } catch (Exception ex) {
                // loading failures are ignored
            }
        }
    }
}
