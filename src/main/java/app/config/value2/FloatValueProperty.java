/*
 * Exposes FloatValue.value as a float JSON field. setValue writes the field directly, leaving
 * valueString and signature untouched until the other fields are loaded.
 */
package app.config.value2;

import app.json.codec.typed.FloatField;

public class FloatValueProperty extends FloatField<FloatValue>
{
	public final FloatType owner;

	public FloatValueProperty(FloatType owner, String propertyName)
	{
		super(propertyName);
		this.owner = owner;
	}

	@Override
	public Float getValue(FloatValue floatValue)
	{
		return floatValue.value;
	}

	@Override
	public void setValue(FloatValue floatValue, Float value)
	{
		floatValue.value = value;
	}

}
