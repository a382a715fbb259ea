/*
 * Forwards a tapped CellView to its CellSelector; Cell.attachView sets it as each cell button's
 * click action.
 */
package app.level.select;

import app.events.callbacks.ArgAction;
import app.grid.CellView;

public class SelectionListener extends ArgAction<CellView> {
	final CellSelector selector;
	
	public SelectionListener(CellSelector selector) {
		super();
		this.selector = selector;
	}

	@Override
	public void run(CellView cell) {
		this.selector.onCellTapped(cell);
	}
}
