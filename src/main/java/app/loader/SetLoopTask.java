package app.loader;

import app.cipher.Services;
import app.loading.FrameTimedTask;

/**
 * Preloads the loop source from the config, paired with its own listener.
 */
public class SetLoopTask extends FrameTimedTask {

    public final AssetManagerHolder host;

    public SetLoopTask(AssetManagerHolder host) {
        this.host = host;
    }

    @Override
    public void execute() {
        AssetManagerHolder.queueAssetOn(host, Services.config.getSfxDir(), AssetManagerHolder.getSoundListener(host));
    }
}
