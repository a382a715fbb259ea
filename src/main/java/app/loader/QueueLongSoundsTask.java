package app.loader;

import app.cipher.Services;
import app.loading.FrameTimedTask;

/**
 * Preloads the long sound folder from the config, paired with its own listener.
 */
public class QueueLongSoundsTask extends FrameTimedTask {

    public final AssetManagerHolder host;

    public QueueLongSoundsTask(AssetManagerHolder host) {
        this.host = host;
    }

    @Override
    public void execute() {
        // Long sounds have their own folder, apart from the one QueueSoundsTask uses.
        AssetManagerHolder.queueAssetOn(host, Services.config.getLongSfxDir(), AssetManagerHolder.getLongSoundListener(host));
    }
}
