package app.loader;

import app.cipher.Services;
import app.loading.FrameTimedTask;

/**
 * Preloads the music folder from the config, paired with its own listener.
 */
public class QueueMusicTask extends FrameTimedTask {

    public final AssetManagerHolder host;

    public QueueMusicTask(AssetManagerHolder host) {
        this.host = host;
    }

    @Override
    public void execute() {
        // Folder and listener are both looked up at run time, not at construction.
        AssetManagerHolder.queueAssetOn(host, Services.config.getMusicDir(), AssetManagerHolder.getMusicListener(host));
    }
}
