/*
 * Application settings: music and sound volume, vibration, a first-open flag and language. They
 * live in a ConfigData object and are serialized through five registered fields under the keys
 * music, sound, vibrate, firstOpen and languageKey. Logging is on, so Preferences prints every
 * load, save and clear.
 */
package app.config2;

import app.collect.PrintList;
import app.game.GameUtil;
import app.game2.GameContext;
import app.json.codec.object.NamedField;

public class Config extends Preferences<Config.ConfigData>
{
	@Override
	public Class<Config.ConfigData> getDataClass()
	{
		return Config.ConfigData.class;
	}

	@Override
	public boolean isLogging()
	{
		return true;
	}

	@Override
	public String getName()
	{
		// Used by Preferences as the storage name for ConfigStore reads and writes.
		return "Config";
	}

	@Override
	public void registerProperties(PrintList<NamedField<Config.ConfigData>> properties)
	{
		properties.addItem(new MusicProperty(this, "music"));
		properties.addItem(new SoundProperty(this, "sound"));
		properties.addItem(new VibrateProperty(this, "vibrate"));
		properties.addItem(new FirstOpenProperty(this, "firstOpen"));
		properties.addItem(new LanguageProperty(this, "languageKey"));
	}

	public static class ConfigData extends GameContext
	{
		public float musicVolume = 0.6F;
		public float soundVolume = 1.0F;
		public boolean vibrate = true;
		public boolean firstOpen = false;
		/**
		 * The default language is taken from GameUtil each time a ConfigData is created.
		 */
		public String language = GameUtil.getLanguageCode(); 
	}
}
