/*
 * Declares the debug preferences: registerProperties adds three field bindings, each mapping a key
 * such as maxCandy onto one holder in DebugState, and getDataClass names DebugState as the data
 * type. Logging is turned off and the set is named DebugConfig.
 */
package app.debug2;

import app.collect.PrintList;
import app.config2.Preferences;
import app.json.codec.object.NamedField;
import holders.Holder;

public class DebugConfig extends Preferences<DebugConfig.DebugState> {

	@Override
	public void registerProperties( PrintList<NamedField<DebugState>> properties) {
		properties.addItem(new MaxCandyField(this, "maxCandy"));
		properties.addItem(new ExplodeFullField(this, "explodeFull"));
		properties.addItem(new DebugCellField(this, "typeOfDebugCells", CellMode.class));
	}
	
	@Override
	public Class<DebugConfig.DebugState> getDataClass() {
		return DebugConfig.DebugState.class;
	}
	
	@Override
	public boolean isLogging() {
		return false;
	}
	
	@Override
	public String getName() {
		return "DebugConfig";
	}
	
	public static class DebugState {
		
		/**
		 * Defaults: both toggles start false and the cell mode starts at normal.
		 */
		public Holder<Boolean> maxCandy = new Holder<>(false);
		
		public Holder<CellMode> cellType = new Holder<>(CellMode.normal);
		
		public Holder<Boolean> explodeFull = new Holder<>(false);
	}
	
	public enum CellMode {
		
		normal, maxcell, lesscell, nocell
		
	}
}
