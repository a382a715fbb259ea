package app.progress;

import app.json.codec.typed.IntField;

/**
 * The J in the class name is backed by counterG.
 */
public class ProgressCounterJField extends IntField<ProgressData.ProgressState> {
	
	public final ProgressData progress;
	
	public ProgressCounterJField(ProgressData progress, String fieldName) {
		super(fieldName);
		this.progress = progress;
	}
	
	@Override
	public Integer getValue( ProgressData.ProgressState obj) {
		// Reads through getCheckedValue and not the raw value.
		return obj.counterG.getCheckedValue();
	}
	
	@Override
	public void setValue( ProgressData.ProgressState obj, Integer value) {
		obj.counterG.setValue(value);
	}
}
