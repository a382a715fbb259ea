/*
 * Accessor that binds a string JSON property to SaveData.secondValue, reading and writing the
 * field directly; SaveFieldSet registers it as property b.
 */
package app.state.save;

import app.json.codec.typed.StringField;

public class SecondValueField extends StringField<SaveData>
{
	public final SaveFieldSet action;

	public SecondValueField(SaveFieldSet action, String propertyName) {
		super(propertyName);
		this.action = action;
	}

	@Override
	public String getValue(SaveData object) {
		return object.secondValue;
	}

	@Override
	public void setValue(SaveData object, String propertyValue) {
		object.secondValue = propertyValue;
	}
}
