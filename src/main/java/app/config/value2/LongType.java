/*
 * Declares the three serialized fields of LongValue: the number under "value", its text under
 * "oldValue", and its signature. These let the holder round-trip with its signature intact.
 */
package app.config.value2;

import app.collect.PrintList;
import app.game.AngleUtils;
import app.json.codec.object.NamedField;
import app.json.codec.object.ReflectiveSerializer;

public final class LongType extends ReflectiveSerializer<LongValue>
{
	public LongType(Class javaClass)
	{
		super(javaClass);
	}

	@Override
	public void defineFields(PrintList<NamedField<LongValue>> properties)
	{
		properties.addItem(new LongValueProperty(this, "value"));
		properties.addItem(new LongValueStringProperty(this, "oldValue"));
		// The signature field's name comes from the same decode call that FloatType and IntType
		// use.
		properties.addItem(new LongSignatureProperty(this, AngleUtils.decodeString("g`rg", 1)));
	}
}
