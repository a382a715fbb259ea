package app.loader;

import app.cipher.Services;
import app.loading.FrameTimedTask;

/**
 * Preloads the text folder from the config, paired with its own listener.
 */
public class QueueTextsTask extends FrameTimedTask {

    public final AssetManagerHolder host;

    public QueueTextsTask(AssetManagerHolder host) {
        this.host = host;
    }

    @Override
    public void execute() {
        AssetManagerHolder.queueAssetOn(host, Services.config.getTextDir(), AssetManagerHolder.getTextListener(host));
    }
}
