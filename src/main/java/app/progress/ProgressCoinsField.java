/*
 * Maps a named progress key to ProgressState.coins: getValue reads the counter through
 * getCheckedValue and setValue stores into the same IntValue rather than replacing it.
 */
package app.progress;

import app.json.codec.typed.IntField;

public class ProgressCoinsField extends IntField<ProgressData.ProgressState> {
	
	public final ProgressData progress;
	
	public ProgressCoinsField(ProgressData progress, String fieldName) {
		super(fieldName);
		this.progress = progress;
	}
	
	@Override
	public Integer getValue( ProgressData.ProgressState obj) {
		return obj.coins.getCheckedValue();
	}
	
	@Override
	public void setValue( ProgressData.ProgressState obj, Integer value) {
		obj.coins.setValue(value);
	}
}
