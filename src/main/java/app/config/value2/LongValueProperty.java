package app.config.value2;

import app.json.codec.typed.LongField;

/**
 * Maps the "value" key to LongValue.value without updating the signature.
 */
public class LongValueProperty extends LongField<LongValue>
{
	public final LongType owner;

	public LongValueProperty(LongType owner, String propertyName)
	{
		super(propertyName);
		this.owner = owner;
	}

	@Override
	public Long getValue(LongValue longValue)
	{
		return longValue.value;
	}

	@Override
	public void setValue(LongValue longValue, Long value)
	{
		longValue.value = value;
	}

}
