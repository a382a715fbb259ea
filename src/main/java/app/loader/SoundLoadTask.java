package app.loader;

import app.cipher.Services;
import app.events.callbacks.Action;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;

/**
 * Second step of a sound load: stores the asset by name, then marks the request complete.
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

            Sound sound = AssetManagerHolder.getAudioCache().get(request.path(), Sound.class);

            // store to holder
            AssetManagerHolder.getSoundMap().putIfAbsent(request.nameWithoutExtension(), sound);

            // Runs only when the fetch and the store both succeed. A failure leaves the request
            // incomplete.
            Services.config.deleteFile(request);
        } catch (Exception ex) {
            // loading failures are ignored
        }
    }
}
