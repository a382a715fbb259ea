package app.progress;

import app.config.value.FloatConfig;
import app.json.codec.serial.TypeSerializer;
import app.json.codec.typed.MappedField;

@SuppressWarnings("unchecked")
public class ProgressLevelField extends MappedField<ProgressData.ProgressState, FloatConfig> {
	
	public final ProgressData progress;
	
	public ProgressLevelField(ProgressData progress, String fieldName, TypeSerializer serializer) {
		super(fieldName, serializer);
		this.progress = progress;
	}
	
	@Override
	public FloatConfig getValue( ProgressData.ProgressState obj) {
		return obj.level;
	}
	
	@Override
	public void setValue( ProgressData.ProgressState obj, FloatConfig value) {
		// Replaces the whole FloatConfig object and does not copy into the existing one.
		obj.level = value;
	}
}
