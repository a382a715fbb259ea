/*
 * Lets the progress codec read ProgressState.searchCount by key through getCheckedValue and write
 * it into the existing IntValue, so a set value overwrites the starting count.
 */
package app.progress;

import app.json.codec.typed.IntField;

/**
 * Backed by searchCount, which is seeded from resourceId58.
 */
public class ProgressSearchCountField extends IntField<ProgressData.ProgressState> {
	
	public final ProgressData progress;
	
	public ProgressSearchCountField(ProgressData progress, String fieldName) {
		super(fieldName);
		this.progress = progress;
	}
	
	@Override
	public Integer getValue( ProgressData.ProgressState obj) {
		return obj.searchCount.getCheckedValue();
	}
	
	@Override
	public void setValue( ProgressData.ProgressState obj, Integer value) {
		obj.searchCount.setValue(value);
	}
}
