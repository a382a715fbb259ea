package app.board.sort;

import app.game.GameUtil;
import app.logic.action.Action;
import app.game2.GameContext;
import piggy.ResourceId;
import app.progress.ProgressState;

public class ScaleBarsTask implements Action {
  public final BonusScene owner;

  public ScaleBarsTask(BonusScene owner) {
    this.owner = owner;
  }

  /**
   * All five counters get the same value, ten times the bar level; e.g. level 3 sets each to 30.
   * The screen data must be a ProgressState or the cast fails.
   */
  @Override
  public void run() {
    ((ProgressState) GameContext.screenManager.data).firstCounter.setValue(
        10 * GameUtil.getLevelInt(ResourceId.barLevel));
    ((ProgressState) GameContext.screenManager.data).secondCounter.setValue(
        10 * GameUtil.getLevelInt(ResourceId.barLevel));
    ((ProgressState) GameContext.screenManager.data).thirdCounter.setValue(
        10 * GameUtil.getLevelInt(ResourceId.barLevel));
    ((ProgressState) GameContext.screenManager.data).fourthCounter.setValue(
        10 * GameUtil.getLevelInt(ResourceId.barLevel));
    ((ProgressState) GameContext.screenManager.data).fifthCounter.setValue(
        10 * GameUtil.getLevelInt(ResourceId.barLevel));
  }
}
