package app.loader;

import app.cipher.Services;
import g.b.a.d.b_2;

/**
 * Only handles sources that pass isTexture, resolves them through the config and queues the load.
 */
public class TextureLoadListener implements AssetManagerHolder.AssetListener {

    public final AssetManagerHolder host;

    public TextureLoadListener(AssetManagerHolder host) {
        this.host = host;
    }

    @Override
    public void onAsset(b_2 source) {
        if (AssetManagerHolder.isTexture(source)) {
            try {

                b_2 request = Services.config.resolveTexture(source);

                // The load is only queued here. TextureLoadTask fetches the asset later and then
                // completes the request.
                AssetManagerHolder.getResourceLoader().b(request.m(), g.b.a.b.b_2.class);
                // fetch the loaded asset in a post task
                AssetManagerHolder.postLoadTasks.a(new TextureLoadTask(this, request));
            } catch (Exception ex) {
                // loading failures are ignored
            }
        }
    }
}
