package app.progress;

import app.json.codec.typed.BooleanField;

/**
 * Maps a key to ProgressState.rated; the value is unboxed when stored.
 */
public class ProgressRatedField extends BooleanField<ProgressData.ProgressState> {
	
	public final ProgressData progress;
	
	public ProgressRatedField(ProgressData progress, String fieldName) {
		super(fieldName);
		this.progress = progress;
	}
	
	@Override
	public Boolean getValue( ProgressData.ProgressState obj) {
		// The primitive is boxed on return, so this never returns null.
		return obj.rated;
	}
	
	@Override
	public void setValue( ProgressData.ProgressState obj, Boolean value) {
		// A null value throws NullPointerException on unboxing into the primitive.
		obj.rated = value;
	}
}
