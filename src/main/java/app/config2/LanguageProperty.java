/*
 * Binds ConfigData.language to a string JSON field that Config registers as "languageKey". Writes
 * go straight to the field.
 */
package app.config2;

import app.json.codec.typed.StringField;

public class LanguageProperty extends StringField<Config.ConfigData>
{
	public final Config owner;

	public LanguageProperty(Config config, String name)
	{
		super(name);
		this.owner = config;
	}

	@Override
	public String getValue(Config.ConfigData data)
	{
		return data.language;
	}

	@Override
	public void setValue(Config.ConfigData data, String language)
	{
		data.language = language;
	}
}
