package app.loader;

import app.events.callbacks.Action;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.files.FileHandle;

/**
 * Second step of a music load: takes the asset that MusicLoadListener queued and stores it by
 * name.
 */
public class MusicLoadTask implements Action {

    public final MusicLoadListener owner;
    public final FileHandle request;

    /**
     * request is the temp copy the listener made; its path is the cache key and its name the map
     * key.
     */
    public MusicLoadTask(MusicLoadListener owner, FileHandle request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void run() {
        try {

            // Any exception here, including an asset that has not loaded, is swallowed, so nothing
            // is stored for that name.
            Music music = AssetManagerHolder.getAudioCache().get(request.path(), Music.class);
            // Looping is set once here on load; MusicScreen.music sets it again on play.
            music.setLooping(true);
            // store to holder
            AssetManagerHolder.musicByName.putIfAbsent(request.nameWithoutExtension(), music);
        } catch (Exception ex) {
            // loading failures are ignored
        }
    }
}
