package app.progress;

import app.json.codec.typed.IntField;

/**
 * The F in the class name is backed by counterC, so the letters do not match.
 */
public class ProgressCounterFField extends IntField<ProgressData.ProgressState> {
	
	public final ProgressData progress;
	
	public ProgressCounterFField(ProgressData progress, String fieldName) {
		super(fieldName);
		this.progress = progress;
	}
	
	@Override
	public Integer getValue( ProgressData.ProgressState obj) {
		// Reads through getCheckedValue and not the raw value.
		return obj.counterC.getCheckedValue();
	}
	
	@Override
	public void setValue( ProgressData.ProgressState obj, Integer value) {
		obj.counterC.setValue(value);
	}
}
