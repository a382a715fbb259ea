package app.loader;

import app.cipher.Services;
import app.loading.FrameTimedTask;

/**
 * Preloads the image folder from the config, paired with its own listener.
 */
public class QueueImagesTask extends FrameTimedTask {

    public final AssetManagerHolder host;

    public QueueImagesTask(AssetManagerHolder host) {
        this.host = host;
    }

    @Override
    public void execute() {
        // Folder and listener are read when execute runs, not when the task is built.
        AssetManagerHolder.queueAssetOn(host, Services.config.getImageDir(), AssetManagerHolder.getImageListener(host));
    }
}
