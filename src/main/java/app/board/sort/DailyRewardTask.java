/*
 * Runs each time a flying piggy piece from playCombo lands, playing an effect on the HUD's piggy
 * image at speed 1.5, positioned relative to the bar text.
 */
package app.board.sort;

import app.game.GameConfig;
import app.game.GameUtil;
import app.events.callbacks.Action;
import app.ui.action.timed.TimedEffect;

public class DailyRewardTask implements Action {
  public final BattleScene level;
  public final int rewardIndex;
  public final int rewardAmount;

  public DailyRewardTask(BattleScene owner, int i, int amount) {
    this.level = owner;
    this.rewardIndex = i;
    this.rewardAmount = amount;
  }

  @Override
  public void run() {
    TimedEffect fx =
        GameConfig.gameHud.piggyImage.loadEffect("qiandaolibao").oneShot();
    fx.useTimeScale();
    fx.setSpeed(1.5f);
    fx.setPositionVector(GameConfig.gameHud.classicBarText.localPositionOf(GameConfig.gameHud.piggyImage));
    // Only piece 0 updates the HUD count and plays the sound, so a combo sets the count once
    // however many pieces fly.
    if (rewardIndex == 0) {
      GameConfig.gameHud.setPiggyCount(rewardAmount);
      GameUtil.playSoundAtVolume("search", 0.4f);
    }
  }
}
