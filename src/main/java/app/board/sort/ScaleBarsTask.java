package app.board.sort;

import app.game.GameUtil;
import app.events.callbacks.Action;
import app.game2.GameContext;
import app.game2.ResourceIds;
import app.progress.ProgressData.ProgressState;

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
    ((ProgressState) GameContext.progressData.data).searchCount.setValue(
        10 * GameUtil.getLevelInt(ResourceIds.barLevel));
    ((ProgressState) GameContext.progressData.data).paintCount.setValue(
        10 * GameUtil.getLevelInt(ResourceIds.barLevel));
    ((ProgressState) GameContext.progressData.data).clockCount.setValue(
        10 * GameUtil.getLevelInt(ResourceIds.barLevel));
    ((ProgressState) GameContext.progressData.data).bombCount.setValue(
        10 * GameUtil.getLevelInt(ResourceIds.barLevel));
    ((ProgressState) GameContext.progressData.data).autoCount.setValue(
        10 * GameUtil.getLevelInt(ResourceIds.barLevel));
  }
}
