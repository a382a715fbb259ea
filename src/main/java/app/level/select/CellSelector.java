/*
 * Turns taps on cell views into selections and merges. SelectionListener calls onCellTapped, which
 * either hands the tap to the board or runs selectCell. A second matching tap with a path sends
 * the pair to merge, where MergeHandler scores it and the board plays an explosion or spawns new
 * tiles. The multiplier grows by one with each merge. The selectionView countdown, started in
 * onHide, runs ResetListener to set it back to 1 when time runs out.
 */
package app.level.select;

import app.board.sort.BattleScene;
import app.events.callbacks.Action;
import app.events.callbacks.ArgAction;
import app.callback.PairAction;
import app.collect.PrintList;
import app.game.GameUtil;
import app.game2.ResourceIds;
import app.grid.Cell;
import app.grid.CellView;
import app.level.LevelServices;
import app.timer.countdown.CountdownBase;
import tagged.Tagged;

/**
 * Handles tapping, selecting and merging of cell views.
 *
 */
public class CellSelector extends LevelServices<CellSelector> {
	
	// state
	public boolean selectionEnabled;
	
	// values
	public CellView selectedCell;
	/**
	 * Raised by MergeHandler on each merge, reset to 1 by ResetListener.
	 */
	public int multiplier = 1;
	
	// utils
	public CountdownBase selectionView;
	public PairAction<CellView, CellView, Boolean, Boolean, Boolean> mergeHandler = new MergeHandler(this);
	public Action resetListener = new ResetListener(this);
	public ArgAction<CellView> selectionListener = new SelectionListener(this);

	/**
	 * Returns the level's FRAME_DELAY setting through getFrameDelay.
	 */
	public static float delayFor(CellSelector selector, int multiplier) {
		return selector.getFrameDelay(multiplier);
	}
	
	@Override
	public void onHide() {
		// Restart is turned off on this 10-second countdown.
		CountdownBase view = runAction(this.resetListener, 10.0F);
		view.disableRestart();
		this.selectionView = view;
	}
	
	public void onCellTapped(CellView cell) {
		if (this.selectionEnabled) {
			selectCell(cell);
		} else {
			getBoardGrid().onCellCleared(cell);
		}
	}

	/**
	 * First tap selects, tapping the same view deselects, a second view merges only with a
	 * same-tile match and a path found; otherwise selection moves.
	 */
	public void selectCell(CellView cell) {
		if (this.selectedCell == null) {
			this.selectedCell = cell;
			getBattleScene().cellSelected(cell, true);
		} else if (this.selectedCell == cell) {
			this.selectedCell = null;
			getBattleScene().clearCellColor(cell);
		} else {
			if (!getBoardGrid().sameTile(this.selectedCell, cell)) {
				moveSelection(cell);
			} else {
				Tagged<PrintList<Cell>> beams = getMoveSearch().shortestPath(this.selectedCell, cell);
				// No path means the new view becomes the selection.
				if (beams.hasValue == false) {
					moveSelection(cell);
				} else {
					mergeSelected(cell, beams);
				}
			}
		}
	}
	
	public final void moveSelection(CellView cell) {
		BattleScene battleScene = getBattleScene();
		battleScene.clearCellColor(this.selectedCell);
		this.selectedCell = cell;
		battleScene.cellSelected(cell, true);
	}
	
	public final void mergeSelected(CellView cell, Tagged<PrintList<Cell>> beams) {
		CellView selected = this.selectedCell;
		// Selection is dropped before merging, so neither merged view stays selected.
		this.selectedCell = null;
		merge(selected, cell, beams, false, false);
	}

	public void merge(final CellView view1, final CellView view2, Tagged<PrintList<Cell>> beams,
			boolean playEffect, boolean useTimeFail) {

		// Flags are read before onPair, whose first step clears both cells' views.
		boolean bothHighlighted = view1.highlighted && view2.highlighted;
		boolean bothDimmed = view1.dimmed && view2.dimmed;
		
		this.mergeHandler.onPair(view1, view2, Boolean.valueOf(bothHighlighted), Boolean.valueOf(playEffect), Boolean.valueOf(useTimeFail));

		getBattleScene().playExplodeBeams(beams.value, 0.1F);
		getBoardGrid().stopAnimations();
				
		// Highlight wins over dim: if both views are highlighted and dimmed, a chain explosion
		// runs. Either explosion also needs collectCells to return at least one view; otherwise
		// new tiles are spawned.
		final boolean chainExplode = bothHighlighted && getBoardGrid().collectCells().size() > 0;
		final boolean colorExplode = bothDimmed && getBoardGrid().collectCells().size() > 0;
		if (chainExplode) {
			getChainExplode().explodeBetween(view1.cell, view2.cell);
		} else if (colorExplode) {
			getColorExplode().explodeWithColor(view1.cell, view2.cell, view1.index);
		} else {
			getBoardGrid().spawnTask.run();
		}
	}

	public final void refreshAllCells() {
		for (CellView cell : getBoardGrid().collectCells()) {
			cell.refreshCell();
		}
	}

	public void enableSelection() {
		this.selectionEnabled = true;
		// Presses every collected cell's button so it shows the enabled state.
		refreshAllCells();
	}
	
	public void disableSelection() {
		// The highlight is cleared before the reference is dropped.
		if (this.selectedCell != null) {
			getBattleScene().clearCellColor(this.selectedCell);
			this.selectedCell = null;
		}
		this.selectionEnabled = false;
	}
	
	public final float getFrameDelay(int value) {
		return GameUtil.getLevelFloat(ResourceIds.FRAME_DELAY);
	}
	
}
