/*
 * Builds a CellGrid in which every cell holds 2, rebuilding it until isValid accepts it.
 */
package cellgrid;

import app.collect.PrintList;
import app.game.AngleUtils;
import app.game2.GameContext;

public class CellGridFactory extends GameContext {

  public static final CellGrid createFilled(int columns, int rows) {
    CellGrid grid;
    do {
      grid = new CellGrid();
      grid.rows = new PrintList<PrintList<Integer>>();
      for (int y : AngleUtils.range(rows)) {
        PrintList<Integer> row = new PrintList<Integer>();
        for (int x : AngleUtils.range(columns)) {
          row.addItem(Integer.valueOf(2));
        }
        grid.rows.addItem(row);
      }
    } while (!grid.isValid());
    return grid;
  }
}
