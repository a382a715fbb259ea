package app.loader;

import app.cipher.Services;
import app.loading.FrameTimedTask;

/**
 * Preloads the volume source from the config, paired with its own listener.
 */
public class SetVolumeTask extends FrameTimedTask {

    public final AssetManagerHolder host;

    public SetVolumeTask(AssetManagerHolder host) {
        this.host = host;
    }

    @Override
    public void execute() {
        AssetManagerHolder.queueAssetOn(host, Services.config.getSpriteDirA(), AssetManagerHolder.getModelListener(host));
    }
}
