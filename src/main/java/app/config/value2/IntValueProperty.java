/*
 * Exposes IntValue.value as an int JSON field. A null Integer passed to setValue throws on
 * unboxing into the field.
 */
package app.config.value2;

import app.json.codec.typed.IntField;

public class IntValueProperty extends IntField<IntValue>
{
	public final IntType owner;

	public IntValueProperty(IntType owner, String propertyName)
	{
		super(propertyName);
		this.owner = owner;
	}

	@Override
	public Integer getValue(IntValue intValue)
	{
		return intValue.value;
	}

	@Override
	public void setValue(IntValue intValue, Integer value)
	{
		intValue.value = value;
	}

}
