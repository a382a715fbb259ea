/*
 * Frame-timed task that stores a host, a source file and a listener and, when executed, hands all
 * three to AssetManagerHolder.queueResourceOn, exactly as PreloadTask does.
 */
package app.loader;

import app.loading.FrameTimedTask;
import com.badlogic.gdx.files.FileHandle;

public class PreloadAltTask extends FrameTimedTask {

    public final AssetManagerHolder host;
    public final FileHandle source;
    /**
     * Listener order differs from the constructor only in name; the constructor takes host,
     * source, listener.
     */
    public final AssetManagerHolder.AssetListener listener;

    public PreloadAltTask(AssetManagerHolder host, FileHandle source, AssetManagerHolder.AssetListener listener) {
        this.host = host;
        this.source = source;
        this.listener = listener;
    }

    @Override
    public void execute() {
        // Delegates entirely to AssetManagerHolder.queueResourceOn with the stored fields.
        AssetManagerHolder.queueResourceOn(host, source, listener);
    }
}
