package app.game;

import app.config2.Config;
import app.events.callbacks.ArgAction;

/**
 * Music slider: stores the music volume and applies it to the playing music.
 */
public final class MusicVolumeListener extends ArgAction<Float> {
	@Override
	public void run(Float volume) {
		((Config.ConfigData) GameUtil.gameData.data).musicVolume = volume;
		// Runs after the store, so the music plays at the new volume. Saving happens in
		// VolumeSaveListener.
		GameConfig.mainMenuScreen.playBackgroundMusic();
	}
}
