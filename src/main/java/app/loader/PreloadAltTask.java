package app.loader;

import app.loading.FrameTimedTask;
import g.b.a.d.b_2;

/**
 * Frame-timed preload for one source. It does the same as PreloadTask.
 */
public class PreloadAltTask extends FrameTimedTask {

    public final AssetManagerHolder host;
    public final b_2 source;
    public final AssetManagerHolder.AssetListener listener;

    public PreloadAltTask(AssetManagerHolder host, b_2 source, AssetManagerHolder.AssetListener listener) {
        this.host = host;
        this.source = source;
        this.listener = listener;
    }

    @Override
    public void execute() {
        // Delegates entirely to AssetManagerHolder.preload with the stored fields.
        AssetManagerHolder.preload(host, source, listener);
    }
}
