/*
 * Second stage of ClearCellsTask: run 0.25 s after the highlight, it dims each cell in the owner's
 * list to 0.25 and refreshes its tint.
 */
package app.board.sort;

import app.collect.PrintList;
import app.events.callbacks.Action;
import app.grid.CellView;

public class ClearCellsStepTask implements Action {
  public final ClearCellsTask owner;

  public ClearCellsStepTask(ClearCellsTask owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    for (CellView cell : (PrintList<CellView>) owner.cells) {
      cell.setDim(0.25f);
      cell.refreshTint();
    }
  }
}
