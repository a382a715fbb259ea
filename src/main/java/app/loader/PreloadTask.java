package app.loader;

import app.loading.FrameTimedTask;
import g.b.a.d.b_2;

/**
 * Frame-timed wrapper that runs a preload for one source, reporting to the given listener.
 */
public class PreloadTask extends FrameTimedTask {

    public final AssetManagerHolder host;
    public final b_2 source;
    public final AssetManagerHolder.AssetListener listener;

    public PreloadTask(AssetManagerHolder host, b_2 source, AssetManagerHolder.AssetListener listener) {
        this.host = host;
        this.source = source;
        this.listener = listener;
    }

    @Override
    public void execute() {
        // Delegates entirely to AssetManagerHolder.preload, so the holder decides the ordering and
        // any dedup.
        AssetManagerHolder.preload(host, source, listener);
    }
}
