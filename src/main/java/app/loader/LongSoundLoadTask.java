package app.loader;

import app.events.callbacks.Action;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.files.FileHandle;

/**
 * Second step of a load queued by LongSoundLoadListener: fetches the asset from the audio cache and
 * stores it by name.
 */
public class LongSoundLoadTask implements Action {

    public final LongSoundLoadListener owner;
    public final FileHandle request;

    /**
     * request is the original handle, so its path matches the cache key and its name becomes the
     * map key.
     */
    public LongSoundLoadTask(LongSoundLoadListener owner, FileHandle request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void run() {
        try {

            // Any exception is swallowed, so a failed fetch leaves no entry for the name.
            Music music = AssetManagerHolder.getAudioCache().get(request.path(), Music.class);
            // Looping is left as loaded, unlike MusicLoadTask; the first entry for a name wins.
            AssetManagerHolder.getLongSoundMap().putIfAbsent(request.nameWithoutExtension(), music);

        } catch (Exception ex) {
            // loading failures are ignored
        }
    }
}
