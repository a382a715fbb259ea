package app.loader;

import app.events.callbacks.Action;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Builds a tween from a loaded curve, using linear interpolation on both arguments, and stores it
 * by name.
 */
public class ShaderApplyTask implements Action {

    public final AssetLoadListener owner;
    public final FileHandle request;

    public ShaderApplyTask(AssetLoadListener owner, FileHandle request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void run() {

        // There is no try/catch here, unlike the other load tasks, so a failed fetch throws out of
        // run.
        Pixmap curve = AssetManagerHolder.getModelCache().get(request.path(), Pixmap.class);
        Texture interpeter = new Texture(curve);
        interpeter.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        TextureRegion tween = new TextureRegion(interpeter);
        // store by name
        AssetManagerHolder.getModelMap().putIfAbsent(request.nameWithoutExtension(), tween);
    }
}
