package app.game;

import app.events.callbacks.ArgAction;

/**
 * Slider release: saves the settings the slider changed.
 */
public final class VolumeSaveListener extends ArgAction<Float> {
	@Override
	public void run(Float value) {
		// The slider value is ignored, and all of the game data is saved.
		GameUtil.gameData.save();
	}
}
