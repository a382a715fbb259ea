package app.game;

import app.config2.Config;
import app.events.callbacks.ArgAction;

/**
 * Sound slider: stores the volume later sounds play at.
 */
public final class SoundVolumeListener extends ArgAction<Float> {
	/**
	 * Only stored in memory. VolumeSaveListener writes it out.
	 */
	@Override
	public void run(Float volume) {
		((Config.ConfigData) GameUtil.gameData.data).soundVolume = volume;
	}
}
