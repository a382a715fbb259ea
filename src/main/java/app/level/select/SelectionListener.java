package app.level.select;

import app.callback.SingleAction;
import app.grid.CellView;

/**
 * Forwards taps on a cell view to its selector.
 */
public class SelectionListener extends SingleAction<CellView> {
	final CellSelector selector;
	
	public SelectionListener(CellSelector selector) {
		super();
		this.selector = selector;
	}

	@Override
	public void onSingle(CellView cell) {
		CellSelector cellSelector = this.selector;
		cellSelector.onCellTapped(cell);
	}
}
