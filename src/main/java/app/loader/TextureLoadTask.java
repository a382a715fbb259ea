package app.loader;

import app.cipher.Services;
import app.events.callbacks.Action;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;

/**
 * Second step of a spec load: stores the asset by name, then marks the request complete.
 */
public class TextureLoadTask implements Action {

    public final TextureLoadListener owner;
    public final FileHandle request;

    public TextureLoadTask(TextureLoadListener owner, FileHandle request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void run() {
        try {

            Sound spec = AssetManagerHolder.getTextureCache().get(request.path(), Sound.class);

            // store to holder
            AssetManagerHolder.getMusicMap().putIfAbsent(request.nameWithoutExtension(), spec);

            // Runs only when the fetch and the store both succeed. A failure leaves the request
            // incomplete.
            Services.config.deleteFile(request);
        } catch (Exception ex) {
            // loading failures are ignored
        }
    }
}
