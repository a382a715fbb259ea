/*
 * Declares the three serialized fields of IntValue: the number under "value", its text under
 * "oldValue", and its signature. This lets a stored holder come back with a matching signature.
 */
package app.config.value2;

import app.collect.PrintList;
import app.game.AngleUtils;
import app.json.codec.object.NamedField;
import app.json.codec.object.ReflectiveSerializer;

public final class IntType extends ReflectiveSerializer<IntValue>
{
	public IntType(Class javaClass)
	{
		super(javaClass);
	}

	@Override
	public void defineFields(PrintList<NamedField<IntValue>> properties)
	{
		properties.addItem(new IntValueProperty(this, "value"));
		properties.addItem(new IntValueStringProperty(this, "oldValue"));
		// The signature field's name comes from the same decode call used by FloatType and
		// LongType.
		properties.addItem(new IntSignatureProperty(this, AngleUtils.decodeString("g`rg", 1)));
	}
}
