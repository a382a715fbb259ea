/*
 * Declares the three serialized fields of FloatValue: the number under "value", its text under
 * "oldValue", and its signature. All three are written and read together.
 */
package app.config.value2;

import app.collect.PrintList;
import app.game.AngleUtils;
import app.json.codec.object.NamedField;
import app.json.codec.object.ReflectiveSerializer;

public final class FloatType extends ReflectiveSerializer<FloatValue>
{
	public FloatType(Class javaClass)
	{
		super(javaClass);
	}

	@Override
	public void defineFields(PrintList<NamedField<FloatValue>> properties)
	{
		properties.addItem(new FloatValueProperty(this, "value"));
		properties.addItem(new FloatValueStringProperty(this, "oldValue"));
		// The signature field's name is produced by the same decode call that IntType and LongType
		// use.
		properties.addItem(new FloatSignatureProperty(this, AngleUtils.decodeString("g`rg", 1)));
	}
}
