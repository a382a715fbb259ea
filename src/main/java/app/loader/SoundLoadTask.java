package app.loader;

import app.core.task.Action;
import g.b.a.b.a_2;
import g.b.a.d.b_2;

/**
 * Second step of a load queued by SoundLoadListener: fetches the asset from the model loader and
 * stores it by name.
 */
public class SoundLoadTask implements Action {

    public final SoundLoadListener owner;
    public final b_2 request;

    public SoundLoadTask(SoundLoadListener owner, b_2 request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void run() {
        try {

            // Any exception is swallowed, so a failed fetch leaves no entry for the name.
            a_2 model = AssetManagerHolder.getModelLoader().a(request.m(), a_2.class);
            AssetManagerHolder.getModelsByName().c(request.k(), model);

        } catch (Exception ex) {
            // loading failures are ignored
        }
    }
}
