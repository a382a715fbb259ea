package app.loader;

import app.loading.FrameTimedTask;
import com.badlogic.gdx.files.FileHandle;

/**
 * Delivers one source to a listener on a timed frame instead of right away.
 */
public class NotifyTask extends FrameTimedTask {

    public final AssetManagerHolder host;
    public final AssetManagerHolder.AssetListener listener;
    public final FileHandle source;

    public NotifyTask(AssetManagerHolder host, AssetManagerHolder.AssetListener listener, FileHandle source) {
        this.host = host;
        this.listener = listener;
        this.source = source;
    }

    @Override
    public void execute() {
        // The listener's own type decides what happens to the source, for example a particle effect or
        // a queued load.
        listener.handle(source);
    }
}
