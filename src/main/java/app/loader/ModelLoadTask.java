package app.loader;

import app.events.callbacks.Action;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.files.FileHandle;

/**
 * Second step of a font load: takes the asset that ModelLoadListener2 queued and stores it by
 * name.
 */
public class ModelLoadTask implements Action {

    public final ModelLoadListener2 owner;
    public final FileHandle request;

    public ModelLoadTask(ModelLoadListener2 owner, FileHandle request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void run() {
        try {

            // Any exception here, including an asset that has not loaded, is swallowed, so nothing
            // is stored for that name.
            Music font = AssetManagerHolder.getTextureCache().get(request.path(), Music.class);
            font.setLooping(true);
            // store to holder
            AssetManagerHolder.fontsByName.putIfAbsent(request.nameWithoutExtension(), font);
        } catch (Exception ex) {
            // loading failures are ignored
        }
    }
}
