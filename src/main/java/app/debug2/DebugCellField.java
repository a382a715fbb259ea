/*
 * Binds a named config key to the cellType holder of DebugConfig.DebugState, so the enum-reference
 * codec reads that holder through getReference and swaps in another through setReference.
 */
package app.debug2;

import app.json.codec.refvalue.EnumRefField;
import holders.Holder;

public class DebugCellField extends EnumRefField<DebugConfig.DebugState, DebugConfig.CellMode> {
	
	public final DebugConfig config;
	
	public DebugCellField(DebugConfig config, String fieldName, Class enumType) {
		super(fieldName, enumType);
		this.config = config;
	}
	
	@Override
	public Holder<DebugConfig.CellMode> getReference( DebugConfig.DebugState obj) {
		return obj.cellType;
	}
	
	@Override
	public void setReference( DebugConfig.DebugState obj, Holder<DebugConfig.CellMode> value) {
		// Replaces the holder object itself, so code still keeping the old holder no longer sees
		// later values.
		obj.cellType = value;
	}
}
