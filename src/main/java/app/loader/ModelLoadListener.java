package app.loader;

import app.cipher.Services;
import app.asset.AssetLoader;
import com.badlogic.gdx.utils.Array;

public class ModelLoadListener implements AssetManagerHolder.AssetListener
{
	public final AssetManagerHolder host;

	public ModelLoadListener(AssetManagerHolder host) {
		this.host = host;
	}

	@Override
	public void handle(g.b.a.d.b_2 resource) {
		// Only resources with the atlas suffix are handled; when the loader is disabled the work
		// is deferred to a post-load task.
		if (resource.j().endsWith(Services.config.atlasSuffix())) {
			if (!AssetLoader.isEnabled()) {
				g.b.a.d.b_2 targetFile = Services.config.unpack(resource);
				Array sourceFiles = AssetManagerHolder.listPartsOf(resource);
				AssetManagerHolder.requestModels(sourceFiles);
				AssetManagerHolder.postLoadTasks.addItem(new LoadProfileTask(this, sourceFiles, targetFile, resource));
			}
			else {
				g.b.a.d.b_2 targetFile = Services.config.unpack(resource);
				g.b.a.e.a.n model = AssetLoader.loadAtlas(targetFile, resource);
				Services.config.release(targetFile);

				for (Object channel : model.m()) {
					AssetManagerHolder.getModelMap().putIfAbsent(((g.b.a.e.a.n.a_2) channel).i, (g.b.a.e.a.n.a_2) channel);
				}

				// Assumes the atlas has at least one region; an empty one fails on get(0).
				g.b.a.e.i_2 movement = ((g.b.a.e.a.n.a_2) model.m().get(0)).e();
				g.b.a.e.p.a_2 mode = g.b.a.e.p.a_2.Linear;
				movement.a(mode, mode);
			}
		}
	}
}
