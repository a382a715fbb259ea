package app.loader;

import app.cipher.Services;
import app.flow.task.Action;
import com.badlogic.gdx.utils.Array;

public class LoadProfileTask implements Action {

    public final ModelLoadListener host;
    public final Array items;
    public final g.b.a.d.b_2 source;
    public final g.b.a.d.b_2 target;

    public LoadProfileTask(ModelLoadListener host, Array array, g.b.a.d.b_2 resource, g.b.a.d.b_2 resource2) {
        this.host = host;
        items = array;
        source = resource;
        target = resource2;
    }

    /**
     * Builds the model from the finished curves, releases the source, then maps each region by
     * name, keeping existing entries.
     */
    @Override
    public void run() {
        Array condition  = AssetManagerHolder.loadCurvesOf(items);
        g.b.a.e.a.n model = new ModelFactory(source, target, condition);
        Services.config.release(source);
        for (Object value : model.m()) {
            AssetManagerHolder.getModelMap().putIfAbsent(((g.b.a.e.a.n.a_2) value).i, (g.b.a.e.a.n.a_2) value);
        }
    }
}
