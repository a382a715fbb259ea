package app.progress;

import app.json.codec.typed.BooleanField;

/**
 * Maps a key to ProgressState.flagTwo; the value is unboxed when stored.
 */
public class ProgressFlagTwoField extends BooleanField<ProgressData.ProgressState> {
	
	public final ProgressData progress;
	
	public ProgressFlagTwoField(ProgressData progress, String fieldName) {
		super(fieldName);
		this.progress = progress;
	}
	
	@Override
	public Boolean getValue( ProgressData.ProgressState obj) {
		return obj.flagTwo;
	}
	
	@Override
	public void setValue( ProgressData.ProgressState obj, Boolean value) {
		// A null value throws NullPointerException on unboxing into the primitive.
		obj.flagTwo = value;
	}
}
