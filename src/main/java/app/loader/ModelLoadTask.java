package app.loader;

import app.core.task.Action;
import g.b.a.b.a_2;
import g.b.a.d.b_2;

/**
 * Second step of a font load: takes the asset that ModelLoadListener2 queued and stores it by
 * name.
 */
public class ModelLoadTask implements Action {

    public final ModelLoadListener2 owner;
    public final b_2 request;

    public ModelLoadTask(ModelLoadListener2 owner, b_2 request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void run() {
        try {

            // Any exception here, including an asset that has not loaded, is swallowed, so nothing
            // is stored for that name.
            a_2 font = AssetManagerHolder.getResourceLoader().a(request.m(), a_2.class);
            font.a(true);
            // store to holder
            AssetManagerHolder.fontsByName.c(request.k(), font);
        } catch (Exception ex) {
            // loading failures are ignored
        }
    }
}
