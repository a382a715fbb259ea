/*
 * Reflective serializer that hands field registration back to its owning Preferences, so each
 * settings class lists its own fields through registerProperties.
 */
package app.config2;

import app.collect.PrintList;
import app.json.codec.object.ReflectiveSerializer;

public class ConfigAdapter extends ReflectiveSerializer
{
	public final Preferences owner;

	public ConfigAdapter(Preferences preferences, Class javaClass)
	{
		super(javaClass);

		this.owner = preferences;
	}

	@Override
	public void defineFields(PrintList properties)
	{
		owner.registerProperties(properties);
	}
}
