/*
 * Binds a named, serialized field to the drop speed config of a ProgressState, so the codec reads
 * and writes it through getValue and setValue.
 */
package app.progress;

import app.config.value.FloatConfig;
import app.json.codec.serial.TypeSerializer;
import app.json.codec.typed.MappedField;

@SuppressWarnings("unchecked")
public class ProgressDropSpeedField extends MappedField<ProgressData.ProgressState, FloatConfig> {
	
	public final ProgressData progress;
	
	/**
	 * The name and serializer go to MappedField, and progress is kept as given.
	 */
	public ProgressDropSpeedField(ProgressData progress, String fieldName, TypeSerializer serializer) {
		super(fieldName, serializer);
		this.progress = progress;
	}
	
	@Override
	public FloatConfig getValue( ProgressData.ProgressState obj) {
		return obj.dropSpeed;
	}
	
	@Override
	public void setValue( ProgressData.ProgressState obj, FloatConfig value) {
		obj.dropSpeed = value;
	}
}
