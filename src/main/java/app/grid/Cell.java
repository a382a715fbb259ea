/*
 * Represents one board position of a level, holding its column, row and the widgets that draw it.
 * GridBuilder creates each cell, sets its level and position, then calls at most one of
 * addTileSprite, addCellSprite or attachView, and each of these clears needsSetup. getState reads
 * the resulting fields back as a number from 0 to 3. attachView is the only method that creates
 * cellNode and view, so refreshNode and clearView need it to have run first.
 */
package app.grid;

import app.board.sort.BattleScene;
import app.level.Level;
import app.level.select.CellSelector;
import app.ui.action.Actor;
import app.ui.button.Button;
import geom.Point;
import elnedor.Vector2;
import scene.widgets.ImageWidget;

public class Cell extends Actor<Cell> {
	// parents
	public Level level;
	
	// positions
	public int column;
	public int row;
	
	// widgets
	public ImageWidget cellSprite;
	public CellView view;
	public Button cellNode;
	public ImageWidget tileSprite;
	
	// flags
	public boolean needsSetup = true;

	public void refreshNode() {
		this.cellNode.press();
	}
	
	/**
	 * Reads level.grid, so setLevel must come first; the same cellBounds call places the cell in
	 * GridBuilder, so the two positions agree.
	 */
	public Vector2 getBounds() {
		Vector2 bounds = GridBuilder.cellBounds(column, level.grid.columnCount(), row, 
				level.grid.rowCount());
		return bounds;
	}
	
	public void addCellSprite() {
		this.needsSetup = false;
		ImageWidget sprite = this.delegate.createNamedImage("cell");
		sprite.setAlpha(0.7F);
		this.cellSprite = sprite;
	}
	
	/**
	 * A cell set up by addTileSprite has neither cellSprite nor view, so it still counts as free.
	 */
	public boolean isFree() {
		boolean defined = hasTile();
		if (defined) {
			return false;
		}
		boolean empty = hasView() == false;
		return empty;
	}
	
	public boolean hasView() {
		boolean defined = this.view != null;
		return defined;
	}

	/**
	 * Tests cellSprite, the widget made by addCellSprite, not tileSprite.
	 */
	public boolean hasTile() {
		boolean defined = this.cellSprite != null;
		return defined;
	}
	
	public boolean isMovable() {
		boolean free = isFree();
		boolean move = free && this.needsSetup;
		return move;
	}
	
	public String describe() {
		StringBuilder sb = new StringBuilder();
		StringBuilder add = sb.append(this.column).append(", ").append(this.row);
		String out = add.toString();
		return out;
	}
	
	public void clearView() {
		this.view = null;
		Button btn = this.cellNode;
		btn.unpress();
	}

	/**
	 * Checks run in this order, so a cell with both a view and a cellSprite reports 2. Example:
	 * after addTileSprite, needsSetup is false and cellSprite and view are null, so isMovable
	 * fails, isFree passes and the state is 1.
	 */
	public int getState() {
		int state;
		if (isMovable()) {
			state = 0;
		} else if (isFree()) {
			state = 1;
		} else if (hasView()) {
			state = 2;
		} else if (hasTile()) {
			state = 3;
		} else {
			throw new RuntimeException("None of them!");
		}
		return state;
	}
	
	@Override
	public String toString() {
		return describe();
	}
	
	public Point getPoint() {
		Point point = new Point(this.column, this.row);
		return point;
	}
	
	public Cell setLevel(Level level) {
		this.level = level;
		return this;
	}

	public Cell setPosition(int column, int row) {
		this.column = column;
		this.row = row;
		return this;
	}
	
	public void addTileSprite() {
		this.needsSetup = false;
		// Without alt mode the cell gets no sprite and only loses needsSetup.
		if (BattleScene.useAltMode) {
			ImageWidget child = this.delegate.createNamedImage("cell");
			child.setColor(BattleScene.emptyCellColor);
			child.setAlpha(BattleScene.flashAlpha);
			this.tileSprite = child;
		}
	}
	
	public void attachView(int tileId) {
		this.needsSetup = false;
		// find named components
		this.cellNode = this.delegate.createChild("cell");
		// tileSprite must be set before bind below, because bind calls refreshTint, which draws on
		// it.
		this.tileSprite = (ImageWidget) this.cellNode.label;
		// wrap a CellView
		this.view = getValue().addComponent(CellView.class);
		CellView view = this.view;
		view.bind(this, tileId);
		// apply listener
		Button node = this.cellNode;
		// Needs setLevel to have run; each click hands this view to the selector's listener.
		CellSelector cellSelector = this.level.cellSelector;
		node.setOnClick(cellSelector.selectionListener.bind(view));
	}
	
}
