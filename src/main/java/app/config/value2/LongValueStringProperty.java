/*
 * Exposes LongValue.valueString as the JSON string field LongType registers as "oldValue". Writes
 * bypass setValue, so nothing is checked.
 */
package app.config.value2;

import app.json.codec.typed.StringField;

public class LongValueStringProperty extends StringField<LongValue>
{
	public final LongType owner;

	public LongValueStringProperty(LongType owner, String propertyName)
	{
		super(propertyName);
		this.owner = owner;
	}

	@Override
	public String getValue(LongValue longValue)
	{
		return longValue.valueString;
	}

	@Override
	public void setValue(LongValue longValue, String valueString)
	{
		longValue.valueString = valueString;
	}

}
