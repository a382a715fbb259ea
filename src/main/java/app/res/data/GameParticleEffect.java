package app.res.data;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;

/**
 * A particle effect kept by name in AssetManagerHolder; users play copies of it.
 */
public class GameParticleEffect extends ParticleEffect
{
	public GameParticleEffect() {
	}

	/**
	 * Copy constructor, used to make the playable copies of an effect kept by name.
	 */
	public GameParticleEffect(GameParticleEffect effect) {
		super(effect);
	}
}
