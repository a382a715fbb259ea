package app.loader;

import app.cipher.Services;
import app.loading.FrameTimedTask;

/**
 * Preloads the atlas folder from the config, paired with its own listener.
 */
public class QueueAtlasesTask extends FrameTimedTask {

    public final AssetManagerHolder host;

    public QueueAtlasesTask(AssetManagerHolder host) {
        this.host = host;
    }

    @Override
    public void execute() {
        // The listener is fetched from host each time execute runs, not held by the task.
        AssetManagerHolder.queueAssetOn(host, Services.config.getAtlasDir(), AssetManagerHolder.getAtlasListener(host));
    }
}
