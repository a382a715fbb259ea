/*
 * Binds a named key to the explodeFull holder of DebugConfig.DebugState so the boolean-reference
 * codec can read it and swap in a new holder.
 */
package app.debug2;

import app.json.codec.refvalue.BooleanRefField;
import holders.Holder;

public class ExplodeFullField extends BooleanRefField<DebugConfig.DebugState> {
	
	public final DebugConfig config;
	
	public ExplodeFullField(DebugConfig config, String fieldName) {
		super(fieldName);
		this.config = config;
	}
	
	@Override
	public Holder<Boolean> getReference( DebugConfig.DebugState obj) {
		return obj.explodeFull;
	}
	
	@Override
	public void setReference( DebugConfig.DebugState obj, Holder<Boolean> value) {
		obj.explodeFull = value;
	}
}
