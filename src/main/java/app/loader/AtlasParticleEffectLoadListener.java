package app.loader;

import app.res.data.GameParticleEffect;
import com.badlogic.gdx.files.FileHandle;

/**
 * Adds one particle effect per name, loaded against the current atlas.
 */
public class AtlasParticleEffectLoadListener implements AssetManagerHolder.AssetListener {

    public final AssetManagerHolder host;

    public AtlasParticleEffectLoadListener(AssetManagerHolder host) {
        this.host = host;
    }

    @Override
    public void handle(FileHandle source) {
        // Skips names that are already present, so an entry is never replaced.
        if (!AssetManagerHolder.particleEffectsByName.containsKey(source.nameWithoutExtension())) {
            // add particle effect
            GameParticleEffect effect = new GameParticleEffect();
            // Images come from whatever atlas is current when the file is handled, not from the
            // effect's folder as in ParticleEffectLoadListener.
            effect.load(source, AssetManagerHolder.getCurrentAtlas());
            AssetManagerHolder.particleEffectsByName.putIfAbsent(source.nameWithoutExtension(), effect);
        }
    }
}
