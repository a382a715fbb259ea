package app.loader;

import app.cipher.Services;
import app.game.AngleUtils;
import app.game.Clock;
import app.asset.AssetLoader;

public class AssetLoadListener implements AssetManagerHolder.AssetListener
{
	public final AssetManagerHolder host;

	public AssetLoadListener(AssetManagerHolder host) {
		this.host = host;
	}

	@Override
	public void handle(g.b.a.d.b_2 resource) {
		// Only resources with one of the two image suffixes are handled; all others are ignored.
		if (resource.j().endsWith(Services.config.imageSuffix()) || resource.j().endsWith(Services.config.altImageSuffix())) {
			// A name that is already mapped is not loaded again, so the first model for a name
			// wins.
			if (AssetManagerHolder.getModelMap().containsKey(resource.k())) {
				if (!resource.m().contains(Services.config.quietLogMarker())) {
					AngleUtils.log(Clock.logPrefix + "asset was loaded: " + resource.m());
				}

				return;
			}

			// When the loader is disabled, loading is queued in the cache and finished by a
			// post-load task; otherwise the model is built at once.
			if (!AssetLoader.isEnabled()) {
				AssetManagerHolder.getModelCache().b(resource.m(), g.b.a.e.m.class);
				AssetManagerHolder.postLoadTasks.addItem(new ShaderApplyTask(this, resource));
			}
			else {
				byte[] data = AssetUtils.readBytes(resource);
				g.b.a.e.m segment = new g.b.a.e.m(data, 0, data.length);
				g.b.a.e.p curve = new g.b.a.e.p(segment);

				g.b.a.e.p.a_2 mode = g.b.a.e.p.a_2.Linear;
				curve.a(mode, mode);

				g.b.a.e.a.o model = new g.b.a.e.a.o(curve);
				AssetManagerHolder.getModelMap().putIfAbsent(resource.k(), model);
			}
		}
	}
}
