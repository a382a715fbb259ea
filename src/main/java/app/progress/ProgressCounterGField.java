package app.progress;

import app.json.codec.typed.IntField;

/**
 * The G in the class name is backed by counterD.
 */
public class ProgressCounterGField extends IntField<ProgressData.ProgressState> {
	
	public final ProgressData progress;
	
	public ProgressCounterGField(ProgressData progress, String fieldName) {
		super(fieldName);
		this.progress = progress;
	}
	
	@Override
	public Integer getValue( ProgressData.ProgressState obj) {
		// Reads through getCheckedValue and not the raw value.
		return obj.counterD.getCheckedValue();
	}
	
	@Override
	public void setValue( ProgressData.ProgressState obj, Integer value) {
		obj.counterD.setValue(value);
	}
}
