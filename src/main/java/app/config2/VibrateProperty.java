/*
 * Binds ConfigData.vibrate to a boolean JSON field registered as "vibrate". A null Boolean passed
 * to setValue throws on unboxing.
 */
package app.config2;

import app.json.codec.typed.BooleanField;

public class VibrateProperty extends BooleanField<Config.ConfigData>
{
	public final Config owner;

	public VibrateProperty(Config config, String name)
	{
		super(name);
		this.owner = config;
	}

	@Override
	public Boolean getValue(Config.ConfigData data)
	{
		return data.vibrate;
	}

	@Override
	public void setValue(Config.ConfigData data, Boolean vibrate)
	{
		data.vibrate = vibrate;
	}
}
