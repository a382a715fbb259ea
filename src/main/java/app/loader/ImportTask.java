package app.loader;

import com.badlogic.gdx.utils.Array;
import app.core.task.Action;
import app.cipher.Services;
import g.b.a.d.b_2;

/**
 * Queues a copy of the items for a load job, starts the import preload, then marks the source
 * complete, in that order, inside one run.
 */
public class ImportTask implements Action {

    public final AssetManagerHolder host;
    public final Array items;
    public final b_2 source;
    public final b_2 target;

    public ImportTask(AssetManagerHolder host, Array items, b_2 source, b_2 target) {
        this.host = host;
        this.items = items;
        this.source = source;
        this.target = target;
    }

    @Override
    public void run() {

        // Copies the items so the job does not share the caller's array, and later edits to it do
        // not reach the queued job.
        Array data = AssetManagerHolder.copyItems(items);
        AssetManagerHolder.enqueue(new LoadJob(source, target, data));

        AssetManagerHolder.preload(host, Services.config.importSource(), AssetManagerHolder.importListener(host));

        // Completion is signalled only after both the job and the preload have been queued.
        Services.config.complete(source);
    }
}
