package app.loader;

import app.core.task.Action;
import g.b.a.d.b_2;
import g.b.a.e.m;
import g.b.a.e.p;
import g.b.a.e.a.o;

/**
 * Builds a tween from a loaded curve, using linear interpolation on both arguments, and stores it
 * by name.
 */
public class ShaderApplyTask implements Action {

    public final ResourceGroup owner;
    public final b_2 request;

    public ShaderApplyTask(ResourceGroup owner, b_2 request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void run() {

        // There is no try/catch here, unlike the other load tasks, so a failed fetch throws out of
        // run.
        m curve = AssetManagerHolder.getModelLoader().a(request.m(), m.class);
        p interpeter = new p(curve);
        interpeter.a(p.a_2.Linear, p.a_2.Linear);

        o tween = new o(interpeter);
        // store by name
        AssetManagerHolder.getTweensByName().c(request.k(), tween);
    }
}
