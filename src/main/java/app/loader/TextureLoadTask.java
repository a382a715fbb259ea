package app.loader;

import app.cipher.Services;
import app.core.task.Action;
import g.b.a.d.b_2;

/**
 * Second step of a spec load: stores the asset by name, then marks the request complete.
 */
public class TextureLoadTask implements Action {

    public final TextureLoadListener owner;
    public final b_2 request;

    public TextureLoadTask(TextureLoadListener owner, b_2 request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void run() {
        try {

            g.b.a.b.b_2 spec = AssetManagerHolder.getResourceLoader().a(request.m(), g.b.a.b.b_2.class);

            // store to holder
            AssetManagerHolder.getSpecLoader().c(request.k(), spec);

            // Runs only when the fetch and the store both succeed. A failure leaves the request
            // incomplete.
            Services.config.complete(request);
        } catch (Exception ex) {
            // loading failures are ignored
        }
    }
}
