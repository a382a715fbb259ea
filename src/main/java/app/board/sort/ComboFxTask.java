package app.board.sort;

import app.collect.IndexedItem;
import app.game.GameUtil;
import app.events.callbacks.Action;
import app.ui.action.timed.TimedEffect;
import app.grid.Cell;

public class ComboFxTask implements Action {
  public final IndexedItem row;
  public final IndexedItem cell;
  public final BattleScene level;
  
  public ComboFxTask(BattleScene battleScene, IndexedItem row, IndexedItem cell) {
	  this.level = battleScene;
    this.row = row;
    this.cell = cell;
  }

  /**
   * Only the first row plays the click, so a full intro sounds once. Unmovable cells get a fresh
   * flash effect and fade out to 0 over 0.3 seconds.
   */
  @Override
  public void run() {
    if (row.index == 0) {
      GameUtil.playSound("button_sound");
    }
    if (!((Cell) cell.item).isMovable()) {
      TimedEffect fx = ((Cell) cell.item).getValue().addComponent(TimedEffect.class);
      fx.setSprite("change_color_effect");
      fx.start();
      fx.oneShot();
      ((Cell) cell.item).createFade(1, 0, 0.3f);
    }
  }
}
