package app.loader;

import app.cipher.Services;
import app.loading.FrameTimedTask;

/**
 * Preloads the mute source from the config, paired with its own listener.
 */
public class SetMuteTask extends FrameTimedTask {

    public final AssetManagerHolder host;

    public SetMuteTask(AssetManagerHolder host) {
        this.host = host;
    }

    @Override
    public void execute() {
        AssetManagerHolder.queueAssetOn(host, Services.config.getLongSfxDir(), AssetManagerHolder.getLongSoundListener(host));
    }
}
