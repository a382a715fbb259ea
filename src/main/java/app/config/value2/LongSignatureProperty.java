/*
 * Maps LongValue.signature to a named JSON string field. Reads and writes are direct, with no
 * check or re-signing.
 */
package app.config.value2;

import app.json.codec.typed.StringField;

public class LongSignatureProperty extends StringField<LongValue>
{
	public final LongType owner;

	public LongSignatureProperty(LongType owner, String propertyName)
	{
		super(propertyName);
		this.owner = owner;
	}

	@Override
	public String getValue(LongValue longValue)
	{
		return longValue.signature;
	}

	@Override
	public void setValue(LongValue longValue, String signature)
	{
		longValue.signature = signature;
	}

}
