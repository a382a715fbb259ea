/*
 * Lays out a level's cells from its Grid data. buildGrid scales the cell layer to fit the board,
 * creates one Cell per grid entry row by row, places it, and runs the setup that matches its state
 * code. It stores each row in level.cellRows and finally lets the level finish every cell.
 */
package app.grid;

import app.board.sort.BattleScene;
import app.collect.PrintList;
import app.game.AngleUtils;
import app.game.GameUtil;
import app.game2.GameBootstrap;
import app.game2.GameContext;
import app.level.Level;
import elnedor.Vector2;
import level.Grid;
import ui.Widget;

public class GridBuilder extends GameContext {

	public static void buildGrid(Level level, Grid grid) {
		int cols = grid.columnCount();
		int rows = grid.rowCount();
		float width = level.cellWidth;
		float height = level.cellHeight;
		// The scale is the smallest of the width ratio, the height ratio and 1, so cells never
		// grow past full size. Example: cellWidth 6 with 10 columns gives 6 / 8.1 ≈ 0.74;
		// cellHeight 9 with 8 rows gives 1.5; the magnitude is 0.74.
		float cellWidth = width / (cols - 1.9f);
		float cellHeight = height / (rows - 2.0f);
		float magnitude = AngleUtils.minOf(new float[]{cellWidth, cellHeight, 1.0f});
		float scale = GameUtil.screenScale * magnitude;
		
		GameBootstrap cellLayer = level.cellLayer;
		cellLayer.setUniformScale(scale);

		for (int r : AngleUtils.range(rows)) {
			PrintList<Cell> row = new PrintList<>();
			// Rows are appended, so a second call adds to the rows already held.
			level.cellRows.addItem(row);
			for (int c : AngleUtils.range(cols)) {
				Cell cell = cellLayer.getValue().addChildWithComponent("Container", Cell.class);
				// The level is set before attachView, which reads level.cellSelector.
				cell.setLevel(level);
				Vector2 bounds = cellBounds(c, cols, r, rows);
				Widget widget = cell;
				cell.setPositionVector(bounds);
				widget.setScale(BattleScene.popScale);
				cell.setPosition(c, r);
				int cellState = grid.rows.get(r).get(c).intValue();
				// Codes 1 to 3 pick the setup method. Any other code leaves needsSetup true, so
				// the cell is movable.
				if (cellState == 1) {
					cell.addTileSprite();
				} else if (cellState == 3) {
					cell.addCellSprite();
				} else if (cellState == 2) {
					int tileId = grid.tileIds.get(r).get(c).intValue();
					cell.attachView(tileId);
				}
				row.addItem(cell);
			}
		}
		// updateAllCells walks GameContext.currentLevel, so that must already be this level.
		level.updateAllCells();
	}
	
	public static Vector2 cellBounds(int column, int columnCount, int row, int rowCount) {
		Vector2 bounds = AngleUtils.cellCenter(column, BattleScene.cellSpacingX, columnCount, row,
				BattleScene.cellSpacingY, rowCount);
		return bounds;
	}

}
