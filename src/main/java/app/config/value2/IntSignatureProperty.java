/*
 * Maps IntValue.signature to a named JSON string field; reads and writes are plain field access
 * with no verification or recomputation.
 */
package app.config.value2;

import app.json.codec.typed.StringField;

public class IntSignatureProperty extends StringField<IntValue>
{
	public final IntType owner;

	public IntSignatureProperty(IntType owner, String propertyName)
	{
		super(propertyName);
		this.owner = owner;
	}

	@Override
	public String getValue(IntValue intValue)
	{
		return intValue.signature;
	}

	@Override
	public void setValue(IntValue intValue, String signature)
	{
		intValue.signature = signature;
	}

}
