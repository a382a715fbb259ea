/*
 * Maps a named progress key to ProgressState.piggyCoins: getValue reads the counter through
 * getCheckedValue and setValue stores into the same IntValue rather than replacing it.
 */
package app.progress;

import app.json.codec.typed.IntField;

public class ProgressPiggyCoinsField extends IntField<ProgressData.ProgressState> {
	
	public final ProgressData progress;
	
	public ProgressPiggyCoinsField(ProgressData progress, String fieldName) {
		super(fieldName);
		this.progress = progress;
	}
	
	@Override
	public Integer getValue( ProgressData.ProgressState obj) {
		return obj.piggyCoins.getCheckedValue();
	}
	
	@Override
	public void setValue( ProgressData.ProgressState obj, Integer value) {
		obj.piggyCoins.setValue(value);
	}
}
