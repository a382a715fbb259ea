package app.loader;

import app.loading.FrameTimedTask;

/**
 * Frame-timed call that resets the holder.
 */
public class ResetTask extends FrameTimedTask {

    public final AssetManagerHolder host;

    public ResetTask(AssetManagerHolder host) {
        this.host = host;
    }

    @Override
    public void execute() {
        AssetManagerHolder.loadProfile(host);
    }
}
