package app.loader;

import app.events.callbacks.Action;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.files.FileHandle;

/**
 * Second step of a load queued by SoundLoadListener: fetches the asset from the texture cache and
 * stores it by name.
 */
public class SoundLoadTask implements Action {

    public final SoundLoadListener owner;
    public final FileHandle request;

    public SoundLoadTask(SoundLoadListener owner, FileHandle request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void run() {
        try {

            // Any exception is swallowed, so a failed fetch leaves no entry for the name.
            Music model = AssetManagerHolder.getTextureCache().get(request.path(), Music.class);
            AssetManagerHolder.getSoundMap().putIfAbsent(request.nameWithoutExtension(), model);

        } catch (Exception ex) {
            // loading failures are ignored
        }
    }
}
