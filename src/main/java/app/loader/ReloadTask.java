package app.loader;

import app.loading.FrameTimedTask;
import com.badlogic.gdx.files.FileHandle;

/**
 * Frame-timed wrapper that runs a reload for one source, reporting to the given listener.
 */
public class ReloadTask extends FrameTimedTask {

    public final AssetManagerHolder host;
    public final FileHandle source;
    public final AssetManagerHolder.AssetListener listener;

    public ReloadTask(AssetManagerHolder host, FileHandle source, AssetManagerHolder.AssetListener listener) {
        this.host = host;
        this.source = source;
        this.listener = listener;
    }

    @Override
    public void execute() {
        // Delegates entirely to AssetManagerHolder.queueChildrenOn with the stored fields.
        AssetManagerHolder.queueChildrenOn(host, source, listener);
    }
}
