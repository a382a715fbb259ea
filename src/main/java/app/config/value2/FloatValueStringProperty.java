/*
 * Exposes FloatValue.valueString as the JSON string field that FloatType registers as "oldValue".
 * Writes bypass setValue, so no signature check happens.
 */
package app.config.value2;

import app.json.codec.typed.StringField;

public class FloatValueStringProperty extends StringField<FloatValue>
{
	public final FloatType owner;

	public FloatValueStringProperty(FloatType owner, String propertyName)
	{
		super(propertyName);
		this.owner = owner;
	}

	@Override
	public String getValue(FloatValue floatValue)
	{
		return floatValue.valueString;
	}

	@Override
	public void setValue(FloatValue floatValue, String valueString)
	{
		floatValue.valueString = valueString;
	}

}
