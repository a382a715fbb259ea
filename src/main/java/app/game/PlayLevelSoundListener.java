package app.game;

import app.events.callbacks.ArgAction;

/**
 * Plays the sound whose name the level table holds under the given id.
 */
public final class PlayLevelSoundListener extends ArgAction<Integer> {
	@Override
	public void run(Integer id) {
		// The sound name is looked up on every run, not cached.
		GameUtil.playSound(GameUtil.getLevelString(id));
	}
}
