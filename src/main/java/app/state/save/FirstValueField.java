/*
 * Accessor that binds a string JSON property to SaveData.firstValue, reading and writing the field
 * directly; SaveFieldSet registers it as property a.
 */
package app.state.save;

import app.json.codec.typed.StringField;

public class FirstValueField extends StringField<SaveData>
{
	public final SaveFieldSet action;

	public FirstValueField(SaveFieldSet action, String propertyName) {
		super(propertyName);
		this.action = action;
	}

	@Override
	public String getValue(SaveData object) {
		return object.firstValue;
	}

	@Override
	public void setValue(SaveData object, String propertyValue) {
		object.firstValue = propertyValue;
	}
}
