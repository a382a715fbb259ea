/*
 * Shared by BattleScene.showTimeOut: each run picks a random cell that still has a view and, if
 * that cell is visible, plays a glow at scale 3 on it. With no cells it does nothing.
 */
package app.board.sort;

import app.collect.PrintList;
import app.events.callbacks.Action;
import ui.Widget;
import app.grid.CellView;

public class GlowTask implements Action {
	  public final BattleScene level;
	  
  public GlowTask(BattleScene battleScene) {
	this.level = battleScene;
  }
  
  @Override
  public void run() {
    PrintList<CellView> cells = level.getBoardGrid().collectCells();
    if (cells.size() > 0) {
      Widget center = cells.randomItem();
      if (center != null && center.isVisible()) {
        Widget glow = center.loadEffect("glowing_animate").oneShot();
        glow.setScale(3);
      }
    }
  }
 
}
