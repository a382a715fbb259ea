package app.progress;

import app.json.codec.typed.IntField;

/**
 * The K in the class name is backed by counterH.
 */
public class ProgressCounterKField extends IntField<ProgressData.ProgressState> {
	
	public final ProgressData progress;
	
	public ProgressCounterKField(ProgressData progress, String fieldName) {
		super(fieldName);
		this.progress = progress;
	}
	
	@Override
	public Integer getValue( ProgressData.ProgressState obj) {
		// Reads through getCheckedValue and not the raw value.
		return obj.counterH.getCheckedValue();
	}
	
	@Override
	public void setValue( ProgressData.ProgressState obj, Integer value) {
		obj.counterH.setValue(value);
	}
}
