/*
 * Holds two watchers: one on the boardRefresh trigger runs RefreshBoardTask, and one on barUpdate
 * runs ScaleBarsTask. onUpdate polls both.
 */
package app.board.sort;

import triggers.ConditionWatcher;
import app.game.AngleUtils;
import app.game.Clock;
import app.level.LevelServices;

public class BonusScene extends LevelServices<BonusScene> {

  public ConditionWatcher bgTask =
      Clock.triggers.boardRefresh.watch(new RefreshBoardTask(this));
  public ConditionWatcher fxTask =
      Clock.triggers.barUpdate.watch(new ScaleBarsTask(this));

  @Override
  public void onUpdate() {
    // The debug hotkeys are polled every frame, only in debug mode.
    if (AngleUtils.isDebugMode()) {
      bgTask.update();
      fxTask.update();
    }
  }

  @Override
  public void onActivate() {}
}
