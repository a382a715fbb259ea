package app.game;

import app.event.Listener;

/**
 * Treats each value it is set to as a sound path and plays that sound.
 */
public final class SoundToggleListener extends Listener<String> {

	@Override
	public void set(String name) {
		GameUtil.playSound(name);
	}
}
