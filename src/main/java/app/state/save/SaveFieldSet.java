/*
 * JSON schema for SaveData that registers three string fields under the short property names a, b
 * and c, in that order.
 */
package app.state.save;

import app.json.codec.object.NamedField;
import app.json.codec.object.ReflectiveSerializer;
import app.collect.PrintList;

public final class SaveFieldSet extends ReflectiveSerializer<SaveData>
{
	public SaveFieldSet(Class objectType) {
		super(objectType);
	}

	@Override
	public void defineFields(PrintList<NamedField<SaveData>> fields) {
		fields.addItem(new FirstValueField(this, "a"));
		fields.addItem(new SecondValueField(this, "b"));
		fields.addItem(new ThirdValueField(this, "c"));
	}
}
