/*
 * Frame-timed task that keeps a host, a source file and a listener until its frame slot comes,
 * then forwards them unchanged to AssetManagerHolder.queueResourceOn.
 */
package app.loader;

import app.loading.FrameTimedTask;
import com.badlogic.gdx.files.FileHandle;

public class PreloadTask extends FrameTimedTask {

    public final AssetManagerHolder host;
    public final FileHandle source;
    public final AssetManagerHolder.AssetListener listener;

    /**
     * Arguments are stored as given, with no null checks, so a null source reaches queueResourceOn
     * as is.
     */
    public PreloadTask(AssetManagerHolder host, FileHandle source, AssetManagerHolder.AssetListener listener) {
        this.host = host;
        this.source = source;
        this.listener = listener;
    }

    @Override
    public void execute() {
        // Delegates entirely to AssetManagerHolder.queueResourceOn, so the holder decides the ordering and
        // any dedup.
        AssetManagerHolder.queueResourceOn(host, source, listener);
    }
}
