/*
 * Maps a named progress key to ProgressState.level, handing MappedField the serializer given at
 * construction (Level.SCHEMA in ProgressData) to convert the Level object; setValue replaces the
 * field, storing null as given.
 */
package app.progress;

import app.json.codec.serial.TypeSerializer;
import app.json.codec.typed.MappedField;
import level.Level;

@SuppressWarnings("unchecked")
public class ProgressLevelField extends MappedField<ProgressData.ProgressState, Level> {
	
	public final ProgressData progress;
	
	public ProgressLevelField(ProgressData progress, String fieldName, TypeSerializer serializer) {
		super(fieldName, serializer);
		this.progress = progress;
	}
	
	@Override
	public Level getValue( ProgressData.ProgressState obj) {
		// Can return null, because ProgressState.level has no initial value.
		return obj.level;
	}
	
	@Override
	public void setValue( ProgressData.ProgressState obj, Level value) {
		obj.level = value;
	}
}
