package app.loader;

import app.cipher.Services;
import app.loading.FrameTimedTask;

/**
 * Preloads the pan source from the config, paired with its own listener.
 */
public class SetPanTask extends FrameTimedTask {

    public final AssetManagerHolder host;

    public SetPanTask(AssetManagerHolder host) {
        this.host = host;
    }

    @Override
    public void execute() {
        AssetManagerHolder.queueAssetOn(host, Services.config.getSpriteDirD(), AssetManagerHolder.getTextListener(host));
    }
}
