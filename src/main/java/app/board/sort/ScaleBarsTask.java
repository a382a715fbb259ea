/*
 * Runs through BonusScene's barUpdate watcher, which is polled only in debug mode. It writes ten
 * times the barLevel value into five counters in progressData.data, calling getLevelInt once per
 * counter.
 */
package app.board.sort;

import app.game.GameUtil;
import app.events.callbacks.Action;
import app.game2.GameContext;
import app.game2.ResourceIds;

public class ScaleBarsTask implements Action {
  public final BonusScene owner;

  public ScaleBarsTask(BonusScene owner) {
    this.owner = owner;
  }

  /**
   * All five counters get the same value, ten times the bar level; e.g. level 3 sets each to 30.
   */
  @Override
  public void run() {
    GameContext.progressData.data.searchCount.setValue(
        10 * GameUtil.getLevelInt(ResourceIds.barLevel));
    GameContext.progressData.data.paintCount.setValue(
        10 * GameUtil.getLevelInt(ResourceIds.barLevel));
    GameContext.progressData.data.clockCount.setValue(
        10 * GameUtil.getLevelInt(ResourceIds.barLevel));
    GameContext.progressData.data.bombCount.setValue(
        10 * GameUtil.getLevelInt(ResourceIds.barLevel));
    GameContext.progressData.data.autoCount.setValue(
        10 * GameUtil.getLevelInt(ResourceIds.barLevel));
  }
}
