/*
 * Maps a named progress key to the plain int ProgressState.score; getValue boxes it, and setValue
 * needs a non-null Integer since it is unboxed into the int.
 */
package app.progress;

import app.json.codec.typed.IntField;

public class ProgressScoreField extends IntField<ProgressData.ProgressState> {
	
	public final ProgressData progress;
	
	public ProgressScoreField(ProgressData progress, String fieldName) {
		super(fieldName);
		this.progress = progress;
	}
	
	@Override
	public Integer getValue( ProgressData.ProgressState obj) {
		return obj.score;
	}
	
	@Override
	public void setValue( ProgressData.ProgressState obj, Integer value) {
		obj.score = value;
	}
}
