/*
 * Maps the signature string of a FloatValue to a named JSON string field; reads and writes go
 * straight to the field, with no signature check or recomputation.
 */
package app.config.value2;

import app.json.codec.typed.StringField;

public class FloatSignatureProperty extends StringField<FloatValue>
{
	public final FloatType owner;

	public FloatSignatureProperty(FloatType valueType, String propertyName)
	{
		super(propertyName);
		this.owner = valueType;
	}

	@Override
	public String getValue(FloatValue floatValue)
	{
		return floatValue.signature;
	}

	@Override
	public void setValue(FloatValue floatValue, String signature)
	{
		floatValue.signature = signature;
	}

}
