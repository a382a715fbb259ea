/*
 * Resets the selector's merge multiplier to 1 when the selection countdown ends.
 */
package app.level.select;

import app.events.callbacks.Action;

public class ResetListener implements Action {
	final CellSelector selector;
	
	public ResetListener(CellSelector selector) {
		this.selector = selector;
	}
	
	@Override
	public void run() {
		this.selector.multiplier = 1;
	}
}
