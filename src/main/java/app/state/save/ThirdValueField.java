/*
 * Accessor that binds a string JSON property to SaveData.thirdValue, reading and writing the field
 * directly; SaveFieldSet registers it as property c.
 */
package app.state.save;

import app.json.codec.typed.StringField;

public class ThirdValueField extends StringField<SaveData>
{
	public final SaveFieldSet action;

	public ThirdValueField(SaveFieldSet action, String propertyName) {
		super(propertyName);
		this.action = action;
	}

	@Override
	public String getValue(SaveData object) {
		return object.thirdValue;
	}

	@Override
	public void setValue(SaveData object, String propertyValue) {
		object.thirdValue = propertyValue;
	}
}
