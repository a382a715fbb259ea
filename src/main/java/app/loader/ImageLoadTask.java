package app.loader;

import app.events.callbacks.Action;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Builds a texture region from a loaded pixmap, using linear filtering for both min and mag, and stores it
 * by name.
 */
public class ImageLoadTask implements Action {

    public final ImageLoadListener owner;
    public final FileHandle request;

    /**
     * request must be the handle whose path was queued in the pixmap cache; its path is the lookup
     * key and its name the map key.
     */
    public ImageLoadTask(ImageLoadListener owner, FileHandle request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void run() {

        // There is no try/catch here, unlike the other load tasks, so a failed fetch throws out of
        // run.
        Pixmap pixmap = AssetManagerHolder.getPixmapCache().get(request.path(), Pixmap.class);
        Texture texture = new Texture(pixmap);
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        // If the name was mapped meanwhile, the earlier region stays and this one is not stored.
        TextureRegion region = new TextureRegion(texture);
        // store by name
        AssetManagerHolder.getRegionMap().putIfAbsent(request.nameWithoutExtension(), region);
    }
}
