/*
 * Binds ConfigData.soundVolume to a float JSON field registered as "sound". A null Float passed to
 * setValue throws on unboxing.
 */
package app.config2;

import app.json.codec.typed.FloatField;

public class SoundProperty extends FloatField<Config.ConfigData>
{
	public final Config owner;

	public SoundProperty(Config config, String name)
	{
		super(name);
		this.owner = config;
	}

	@Override
	public Float getValue(Config.ConfigData data)
	{
		return data.soundVolume;
	}

	@Override
	public void setValue(Config.ConfigData data, Float soundVolume)
	{
		data.soundVolume = soundVolume;
	}
}
