package app.loader;

import app.loading.FrameTimedTask;

/**
 * Frame-timed call that queues the holder's profile assets.
 */
public class QueueProfileAssetsTask extends FrameTimedTask {

    public final AssetManagerHolder host;

    public QueueProfileAssetsTask(AssetManagerHolder host) {
        this.host = host;
    }

    @Override
    public void execute() {
        // Only host is passed; which assets belong to the profile is left to loadProfile.
        AssetManagerHolder.loadProfile(host);
    }
}
