package app.loader;

import app.cipher.Services;
import app.res.data.CacheEntry;

public class TextLoadListener implements AssetManagerHolder.AssetListener
{
	public final AssetManagerHolder host;

	public TextLoadListener(AssetManagerHolder host) {
		this.host = host;
	}

	@Override
	public void handle(g.b.a.d.b_2 resource) {
		// A text is loaded once per name; later resources with the same name are skipped.
		if (resource.j().endsWith(Services.config.textSuffix()) && !AssetManagerHolder.textsByName.containsKey(resource.k())) {
			CacheEntry entry = new CacheEntry();
			entry.load(resource, resource.l());

			AssetManagerHolder.textsByName.putIfAbsent(resource.k(), entry);
		}
	}
}
