package app.loader;

import app.cipher.Services;
import app.loading.FrameTimedTask;

/**
 * Preloads the zoom source from the config, paired with its own listener.
 */
public class SetZoomTask extends FrameTimedTask {

    public final AssetManagerHolder host;

    public SetZoomTask(AssetManagerHolder host) {
        this.host = host;
    }

    @Override
    public void execute() {
        AssetManagerHolder.queueAssetOn(host, Services.config.getMusicDir(), AssetManagerHolder.getMusicListener(host));
    }
}
