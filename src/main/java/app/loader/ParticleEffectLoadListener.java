/*
 * Loads each resource whose name ends with the config's data extension as a particle effect,
 * passing the resource's own folder to load, and keeps the effect in the shared by-name map.
 */
package app.loader;

import app.cipher.Services;
import app.res.data.GameParticleEffect;
import com.badlogic.gdx.files.FileHandle;

public class ParticleEffectLoadListener implements AssetManagerHolder.AssetListener
{
	public final AssetManagerHolder host;

	public ParticleEffectLoadListener(AssetManagerHolder host) {
		this.host = host;
	}

	@Override
	public void handle(FileHandle resource) {
		// An effect is loaded once per name; later resources with the same name are skipped.
		if (resource.name().endsWith(Services.config.getDataExtension()) && !AssetManagerHolder.particleEffectsByName.containsKey(resource.nameWithoutExtension())) {
			GameParticleEffect entry = new GameParticleEffect();
			// Unlike AtlasParticleEffectLoadListener, the second argument here is a folder, not
			// the current atlas.
			entry.load(resource, resource.parent());

			AssetManagerHolder.particleEffectsByName.putIfAbsent(resource.nameWithoutExtension(), entry);
		}
	}
}
