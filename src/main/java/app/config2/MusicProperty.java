/*
 * Binds ConfigData.musicVolume to a float JSON field registered as "music". A null Float passed to
 * setValue throws on unboxing.
 */
package app.config2;

import app.json.codec.typed.FloatField;

public class MusicProperty extends FloatField<Config.ConfigData>
{
	public final Config owner;

	public MusicProperty(Config config, String name)
	{
		super(name);
		this.owner = config;
	}

	@Override
	public Float getValue(Config.ConfigData data)
	{
		return data.musicVolume;
	}

	@Override
	public void setValue(Config.ConfigData data, Float musicVolume)
	{
		data.musicVolume = musicVolume;
	}
}
