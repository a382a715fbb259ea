/*
 * Lets the progress codec read and write the tutorialSeen flag by key; setValue needs a non-null
 * Boolean, since assigning null to the boolean field throws NullPointerException.
 */
package app.progress;

import app.json.codec.typed.BooleanField;

/**
 * Maps a key to ProgressState.tutorialSeen; the value is unboxed when stored.
 */
public class ProgressTutorialSeenField extends BooleanField<ProgressData.ProgressState> {
	
	public final ProgressData progress;
	
	public ProgressTutorialSeenField(ProgressData progress, String fieldName) {
		super(fieldName);
		this.progress = progress;
	}
	
	@Override
	public Boolean getValue( ProgressData.ProgressState obj) {
		return obj.tutorialSeen;
	}
	
	@Override
	public void setValue( ProgressData.ProgressState obj, Boolean value) {
		obj.tutorialSeen = value;
	}
}
