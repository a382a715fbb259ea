package app.loader;

import app.cipher.Services;
import app.loading.FrameTimedTask;

/**
 * Preloads the speed source from the config, paired with its own listener.
 */
public class SetSpeedTask extends FrameTimedTask {

    public final AssetManagerHolder host;

    public SetSpeedTask(AssetManagerHolder host) {
        this.host = host;
    }

    @Override
    public void execute() {
        AssetManagerHolder.queueAssetOn(host, Services.config.getSpriteDirF(), AssetManagerHolder.getAssetListener(host));
    }
}
