package app.progress;

import app.json.codec.typed.IntField;

/**
 * The H in the class name is backed by counterE, which is seeded from resourceId58.
 */
public class ProgressCounterHField extends IntField<ProgressData.ProgressState> {
	
	public final ProgressData progress;
	
	public ProgressCounterHField(ProgressData progress, String fieldName) {
		super(fieldName);
		this.progress = progress;
	}
	
	@Override
	public Integer getValue( ProgressData.ProgressState obj) {
		// Reads through getCheckedValue and not the raw value.
		return obj.counterE.getCheckedValue();
	}
	
	@Override
	public void setValue( ProgressData.ProgressState obj, Integer value) {
		obj.counterE.setValue(value);
	}
}
