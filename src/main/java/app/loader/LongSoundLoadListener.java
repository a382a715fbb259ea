package app.loader;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.files.FileHandle;

/**
 * Queues the source unresolved, because LongSoundLoadTask uses the same object for both the path and
 * the name.
 */
public class LongSoundLoadListener implements AssetManagerHolder.AssetListener {

    public final AssetManagerHolder host;

    public LongSoundLoadListener(AssetManagerHolder host) {
        this.host = host;
    }

    @Override
    public void handle(FileHandle source) {
        if (AssetManagerHolder.isAudioOf(source)) {
            // If load throws, no task is queued and the name stays unmapped.
            try {

                // Loaded as streamed Music from the original path; no temp copy is made.
                AssetManagerHolder.getAudioCache().load(source.path(), Music.class);
                // fetch the loaded asset in a post task
                AssetManagerHolder.postLoadTasks.addItem(new LongSoundLoadTask(this, source));
            } catch (Exception ex) {
                // loading failures are ignored
            }
        }
    }
}
