/*
 * Maps a named progress key to ProgressState.bombCount: getValue reads the counter through
 * getCheckedValue and setValue stores into the same IntValue rather than replacing it.
 */
package app.progress;

import app.json.codec.typed.IntField;

public class ProgressBombCountField extends IntField<ProgressData.ProgressState> {
	
	public final ProgressData progress;
	
	public ProgressBombCountField(ProgressData progress, String fieldName) {
		super(fieldName);
		this.progress = progress;
	}
	
	@Override
	public Integer getValue( ProgressData.ProgressState obj) {
		return obj.bombCount.getCheckedValue();
	}
	
	@Override
	public void setValue( ProgressData.ProgressState obj, Integer value) {
		obj.bombCount.setValue(value);
	}
}
