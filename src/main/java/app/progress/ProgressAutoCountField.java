/*
 * Maps a named progress key to ProgressState.autoCount: getValue reads the counter through
 * getCheckedValue and setValue stores into the same IntValue rather than replacing it.
 */
package app.progress;

import app.json.codec.typed.IntField;

public class ProgressAutoCountField extends IntField<ProgressData.ProgressState> {
	
	public final ProgressData progress;
	
	public ProgressAutoCountField(ProgressData progress, String fieldName) {
		super(fieldName);
		this.progress = progress;
	}
	
	@Override
	public Integer getValue( ProgressData.ProgressState obj) {
		return obj.autoCount.getCheckedValue();
	}
	
	@Override
	public void setValue( ProgressData.ProgressState obj, Integer value) {
		obj.autoCount.setValue(value);
	}
}
