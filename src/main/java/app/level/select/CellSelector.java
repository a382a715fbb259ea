package app.level.select;

import app.battle.fx.ChainExplode;
import app.battle.fx.ColorExplode;
import app.board.sort.BattleScene;
import app.board.sort.BoardGrid;
import app.board.sort.MoveSearch;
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
	 * Starts at 1; each merge adds one, the reset listener restores 1.
	 */
	public int multiplier = 1;
	
	// utils
	public CountdownBase selectionView;
	public PairAction<CellView, CellView, Boolean, Boolean, Boolean> mergeHandler = new MergeHandler(this);
	public Action resetListener = new ResetListener(this);
	public ArgAction<CellView> selectionListener = new SelectionListener(this);

	public static float delayFor(CellSelector selector, int multiplier) {
		float delay = selector.getFrameDelay(multiplier);
		return delay;
	}
	
	@Override
	public void onHide() {
		Action listener = this.resetListener;
		float time = 10.0F;
		// Ten-second countdown that resets the multiplier when it runs out.
		CountdownBase view = runAction(listener, time);
		view.disableRestart();
		this.selectionView = view;
	}
	
	/**
	 * While selection is disabled, taps go to the board's clear handler instead.
	 */
	public void onCellTapped(CellView cell) {
		boolean selectable = this.selectionEnabled;
		if (selectable) {
			selectCell(cell);
		} else {
			BoardGrid cellCleaner = getBoardGrid();
			cellCleaner.onCellCleared(cell);
		}
	}

	/**
	 * First tap selects, tapping the same view deselects, a second view merges only with a
	 * same-column match and a path found; otherwise selection moves.
	 */
	public void selectCell(CellView cell) {
		if (this.selectedCell == null) {
			this.selectedCell = cell;
			BattleScene animationsScene = getBattleScene();
			animationsScene.cellSelected(cell, true);
		} else if (this.selectedCell == cell) {
			this.selectedCell = null;
			BattleScene animationsScene = getBattleScene();
			animationsScene.clearCellColor(cell);
		} else {
			CellView selected = this.selectedCell;
			BoardGrid cellCleaner = getBoardGrid();
			boolean column = cellCleaner.sameColumn(selected, cell);
			if (!column) {
				moveSelection(cell);
			} else {
				CellView selected2 = this.selectedCell;
				MoveSearch finder = getMoveSearch();
				Tagged<PrintList<Cell>> beams = finder.shortestPath(selected2, cell);
				if (beams.hasValue == false) {
					moveSelection(cell);
				} else {
					mergeSelected(cell, beams);
				}
			}
		}
	}
	
	public final void moveSelection(CellView cell) {
		CellView selected = this.selectedCell;
		BattleScene animationsScene = getBattleScene();
		animationsScene.clearCellColor(selected);
		this.selectedCell = cell;
		animationsScene.cellSelected(cell, true);
	}
	
	public final void mergeSelected(CellView cell, Tagged<PrintList<Cell>> beams) {
		CellView selected = this.selectedCell;
		// Cleared before merging so the handler and animations see no selection.
		this.selectedCell = null;
		merge(selected, cell, beams, false, false);
	}

	public void merge(final CellView view1, final CellView view2, Tagged<PrintList<Cell>> beams,
			boolean playEffect, boolean useTimeFail) {

		boolean highlighted1 = view1.highlighted;
		boolean highlighted2 = view2.highlighted;
		// Both views highlighted means a forced merge and an explosion; both dimmed means a color
		// burst.
		boolean local1 = highlighted1 && highlighted2;
		boolean local2 = view1.dimmed && view2.dimmed;
		
		PairAction<CellView, CellView, Boolean, Boolean, Boolean> mergeHandler2 = this.mergeHandler;
		mergeHandler2.onPair(view1, view2, Boolean.valueOf(local1), Boolean.valueOf(playEffect), Boolean.valueOf(useTimeFail));

		BattleScene animationsScene = getBattleScene();
		float delay = 0.1F;
		animationsScene.playExplodeBeams(beams.value, delay);
		getBoardGrid().stopAnimations();
				
		// Effects play only while cells remain; otherwise the spawn task runs.
		final boolean cellsReady1 = local1 && getBoardGrid().collectCells().size() > 0;
		final boolean cellsReady2 = local2 && getBoardGrid().collectCells().size() > 0;
		if (cellsReady1) {
			ChainExplode explosion = getChainExplode();
			Cell cell1 = view1.cell;
			Cell cell2 = view2.cell;
			explosion.explodeBetween(cell1, cell2);
		} else if (cellsReady2) {
			ColorExplode particles = getColorExplode();
			Cell cell1 = view1.cell;
			Cell cell2 = view2.cell;
			int index = view1.index;
			particles.explodeWithColor(cell1, cell2, index);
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
		refreshAllCells();
	}
	
	public void disableSelection() {
		if (this.selectedCell != null) {
			BattleScene animationsScene = getBattleScene();
			CellView selected = this.selectedCell;
			animationsScene.clearCellColor(selected);
			this.selectedCell = null;
		}
		this.selectionEnabled = false;
	}
	
	/**
	 * Argument is ignored; every multiplier gets the same level delay.
	 */
	public final float getFrameDelay(int value) {
		float delay = GameUtil.getLevelFloat(ResourceIds.FRAME_DELAY);
		return delay;
	}
	
}
