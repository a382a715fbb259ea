/*
 * Turns a validated CellGrid into a Grid for play. It pads the cells with a border of zeros and
 * gives each cell holding 2 a texture id from the list passed in, after shuffling. A leftover
 * texture count is logged rather than thrown, and both grids are printed as JSON at the end.
 */
package level;

import app.collect.PrintList;
import app.game.AngleUtils;
import app.game.GameUtil;
import app.game2.GameContext;
import app.level.Level;
import cellgrid.CellGrid;

public class LevelBuilder extends GameContext {

  public static final Grid build(Level level, CellGrid cells, PrintList<Integer> textureIds) {
    if (!cells.isValid()) {
      throw new RuntimeException("Level data is not valid");
    }
    Grid grid = new Grid();
    // Example: eight cells holding 2 give a pairCount of 4. Ten texture ids are shuffled and cut
    // to four, then extendTo grows the list to pairCount and then to candyCount.
    int candyCount = countCandyCells(cells);
    int pairCount = candyCount / 2;
    AngleUtils.print((Object) ("pair: " + pairCount));
    textureIds.shuffle();
    if (pairCount < textureIds.size()) {
      textureIds.truncate(pairCount);
    }
    textureIds.shuffle();
    textureIds.extendTo(pairCount);
    textureIds.extendTo(candyCount);
    textureIds.shuffle();
    // The grid gets a one-cell border around the cell data
    grid.rows = new PrintList<PrintList<Integer>>();
    // Example: cells of 3 rows by 4 columns give a grid of 5 rows by 6 columns.
    int rowCount = cells.rowCount() + 2;
    int columnCount = cells.columnCount() + 2;
    for (int y = 0; y < rowCount; y++) {
      PrintList<Integer> row = new PrintList<Integer>();
      grid.rows.addItem(row);
      for (int x = 0; x < columnCount; x++) {
        if (level.boardGrid.isOutOfBounds(x, y, columnCount, rowCount)) {
          row.addItem(Integer.valueOf(0));
        } else {
          // Offset by one because of the border; this assumes isOutOfBounds covers exactly the outer
          // ring.
          row.addItem(cells.rows.get(y - 1).get(x - 1));
        }
      }
    }
    // Every candy cell takes the next texture id, other cells get -1
    grid.tileIds = new PrintList<PrintList<Integer>>();
    for (PrintList<Integer> row : grid.rows) {
      PrintList<Integer> tileRow = new PrintList<Integer>();
      grid.tileIds.addItem(tileRow);
      for (Integer cell : row) {
        if (cell.intValue() == 2) {
          // textureIds is the caller's list and is drained here, one id per cell holding 2, in row
          // order. Border cells hold 0 and take no id.
          tileRow.addItem(textureIds.removeFirst());
          continue;
        }
        tileRow.addItem(Integer.valueOf(-1));
      }
    }
    // Leftover ids are logged together with the cell JSON instead of failing, and the grid is
    // still returned.
    if (textureIds.size() != 0) {
      GameUtil.logException(new RuntimeException("candyTextureIds size != 0: " + cells.toJson()));
    }
    AngleUtils.print((Object) CellGrid.SCHEMA.serialize(cells));
    AngleUtils.print((Object) Grid.SCHEMA.serialize(grid));
    return grid;
  }

  /**
   * Counts the same cells holding 2 that isValid requires to be even, so the halving in build
   * divides an even number.
   */
  public static final int countCandyCells(CellGrid cells) {
    int count = 0;
    for (PrintList<Integer> row : cells.rows) {
      for (Integer cell : row) {
        if (cell.intValue() == 2) {
          count++;
        }
      }
    }
    return count;
  }
}
