/*
 * Binds a named key to the maxCandy holder of DebugConfig.DebugState so the boolean-reference
 * codec can read it and swap in a new holder.
 */
package app.debug2;

import app.json.codec.refvalue.BooleanRefField;
import holders.Holder;

public class MaxCandyField extends BooleanRefField<DebugConfig.DebugState> {
	
	public final DebugConfig config;
	
	public MaxCandyField(DebugConfig config, String fieldName) {
		super(fieldName);
		this.config = config;
	}
	
	@Override
	public Holder<Boolean> getReference( DebugConfig.DebugState obj) {
		return obj.maxCandy;
	}
	
	@Override
	public void setReference( DebugConfig.DebugState obj, Holder<Boolean> value) {
		obj.maxCandy = value;
	}
}
