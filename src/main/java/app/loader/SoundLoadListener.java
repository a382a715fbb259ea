package app.loader;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.files.FileHandle;

/**
 * Queues the source unresolved, because SoundLoadTask uses the same object for both the path and
 * the name.
 */
public class SoundLoadListener implements AssetManagerHolder.AssetListener {

    public final AssetManagerHolder host;

    public SoundLoadListener(AssetManagerHolder host) {
        this.host = host;
    }

    @Override
    public void handle(FileHandle source) {
        if (AssetManagerHolder.isAudioOf(source)) {
            try {

                AssetManagerHolder.getTextureCache().load(source.path(), Music.class);
                // fetch the loaded asset in a post task
                AssetManagerHolder.postLoadTasks.addItem(new SoundLoadTask(this, source));
            } catch (Exception ex) {
                // loading failures are ignored
            }
        }
    }
}
