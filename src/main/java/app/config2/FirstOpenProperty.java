/*
 * Binds ConfigData.firstOpen to a boolean JSON field that Config registers as "firstOpen". A null
 * Boolean passed to setValue throws on unboxing.
 */
package app.config2;

import app.json.codec.typed.BooleanField;

public class FirstOpenProperty extends BooleanField<Config.ConfigData>
{
	public final Config owner;

	public FirstOpenProperty(Config config, String name)
	{
		super(name);
		this.owner = config;
	}

	@Override
	public Boolean getValue(Config.ConfigData data)
	{
		return data.firstOpen;
	}

	@Override
	public void setValue(Config.ConfigData data, Boolean firstOpen)
	{
		data.firstOpen = firstOpen;
	}
}
