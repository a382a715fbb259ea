/*
 * Callback that plays the named sound through GameUtil.playSound each time it runs.
 */
package app.game;

import app.events.callbacks.ArgAction;

public final class PlaySoundListener extends ArgAction<String> {

	@Override
	public void run(String name) {
		GameUtil.playSound(name);
	}
}
