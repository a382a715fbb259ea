/*
 * Scheduled by BattleScene.scheduleClear, it highlights every listed cell to 0.25 and schedules
 * ClearCellsStepTask on the same scene 0.25 s later. The raw list is cast to CellView when
 * iterated.
 */
package app.board.sort;

import app.collect.PrintList;
import app.events.callbacks.Action;
import app.grid.CellView;

public class ClearCellsTask implements Action {
  public final PrintList cells;
  public final BattleScene level;
  public ClearCellsTask(BattleScene battleScene, PrintList list) {
	  this.level = battleScene;
    this.cells = list;
  }

  @Override
  public void run() {
    for (CellView cell : (PrintList<CellView>) cells) {
      cell.setHighlight(0.25f);
    }
    this.level.runAction(new ClearCellsStepTask(this), 0.25f);
  }
}
