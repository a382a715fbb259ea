package app.loader;

import app.cipher.Services;
import app.res.data.CacheEntry;
import com.badlogic.gdx.files.FileHandle;

public class TextLoadListener implements AssetManagerHolder.AssetListener
{
	public final AssetManagerHolder host;

	public TextLoadListener(AssetManagerHolder host) {
		this.host = host;
	}

	@Override
	public void handle(FileHandle resource) {
		// A text is loaded once per name; later resources with the same name are skipped.
		if (resource.name().endsWith(Services.config.getDataExtension()) && !AssetManagerHolder.textsByName.containsKey(resource.nameWithoutExtension())) {
			CacheEntry entry = new CacheEntry();
			entry.load(resource, resource.parent());

			AssetManagerHolder.textsByName.putIfAbsent(resource.nameWithoutExtension(), entry);
		}
	}
}
