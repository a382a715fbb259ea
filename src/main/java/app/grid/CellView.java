/*
 * Holds a cell's tile index and drives that cell's tile sprite. bind ties it to its Cell, stores
 * the index and draws the palette image for it. The highlighted and dimmed flags are read by
 * CellSelector.merge.
 */
package app.grid;

import app.game2.GameContext;
import app.ui.action.Actor;
import ui.Chainable;

public class CellView extends Actor<CellView> {
	public Cell cell;
	public int index;
	public Chainable fadeTween;
	public Chainable moveTween;
	public boolean highlighted;
	public boolean dimmed;
	
	public void refreshTint() {
		String tileName = GameContext.colorPalette.nameAt(this.index);
		this.cell.tileSprite.setImageNameAndRegion(tileName);
	}
	
	public void refreshCell() {
		this.cell.refreshNode();
	}
	
	/**
	 * Cell and index are stored before refreshTint because it reads both.
	 */
	public void bind(Cell cell, int value) {
		this.cell = cell;
		setIndex(value);
		refreshTint();
	}
	
	public void setIndex(int value) {
		this.index = value;
	}

	/**
	 * Tweens from 1 to 0 after the given delay; setDim runs the reverse, 0 to 1.
	 */
	public void setHighlight(float delay) {
		this.cell.tileSprite.createTween(1.0F, 0.0F, delay);
	}

	
	public void setDim(float delay) {
		this.cell.tileSprite.createTween(0.0F, 1.0F, delay);
	}

	/**
	 * Example: column 2, row 3, index 5 gives "[2,3:5]".
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("[")
		.append(this.cell.column)
		.append(",")
		.append(this.cell.row)
		.append(":")
		.append(this.index)
		.append("]");
		return sb.toString();
	}

}
