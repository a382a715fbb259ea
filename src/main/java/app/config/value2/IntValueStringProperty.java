/*
 * Exposes IntValue.valueString as the JSON string field IntType registers as "oldValue". Writes
 * skip setValue and its signature check.
 */
package app.config.value2;

import app.json.codec.typed.StringField;

public class IntValueStringProperty extends StringField<IntValue>
{
	public final IntType owner;

	public IntValueStringProperty(IntType owner, String propertyName)
	{
		super(propertyName);
		this.owner = owner;
	}

	@Override
	public String getValue(IntValue intValue)
	{
		return intValue.valueString;
	}

	@Override
	public void setValue(IntValue intValue, String valueString)
	{
		intValue.valueString = valueString;
	}

}
