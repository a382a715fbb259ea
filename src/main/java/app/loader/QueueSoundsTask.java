package app.loader;

import app.cipher.Services;
import app.loading.FrameTimedTask;

/**
 * Preloads the sound folder from the config, paired with its own listener.
 */
public class QueueSoundsTask extends FrameTimedTask {

    public final AssetManagerHolder host;

    public QueueSoundsTask(AssetManagerHolder host) {
        this.host = host;
    }

    @Override
    public void execute() {
        // Folder and listener are both looked up when execute runs, not at construction.
        AssetManagerHolder.queueAssetOn(host, Services.config.getSfxDir(), AssetManagerHolder.getSoundListener(host));
    }
}
