package app.board.sort;

import elnedor.Vector2;
import app.game.Clock;
import app.logic.action.Action;
import ui.Chainable;
import scene.widgets.ImageWidget;
import scene.widgets.LabelWidget;
import app.timer.ease.Easing;
import app.game2.GameContext;

public class PiggyFlyTask implements Action {
  public final float startX;
  public final int multiplier;
  public final Vector2 path;
  public final BattleScene level;

  public PiggyFlyTask(BattleScene battleScene, float startX, int multiplier, Vector2 path) {
    this.level = battleScene;
    this.startX = startX;
    this.multiplier = multiplier;
    this.path = path;
  }
  /**
   * Builds a short-lived badge at startX showing the multiplier, then animates and removes it.
   */
  @Override
  public void run() {
    Chainable widget = GameContext.musicPlayer.root.createChild("child");
    // The vertical offset 17 is undone by the -17 offsets below, so the icon and label sit on the
    // path line.
    widget.placeAt(Clock.columns.pointAt(startX)).setPositionY(17);
    ImageWidget piggyImg = widget.createImage("piggy");
    piggyImg.setOffset2(-10, 0);
    piggyImg.setScaleX(0.5f);
    piggyImg.setOffsetY2(-17f);
    LabelWidget positionText = widget.createLabel("x " + multiplier);
    positionText.setFontSize(8);
    positionText.setPosition(10, 0);
    positionText.setPositionY(-17f);
    // The chain ends with destroyOnComplete, so each run leaves no widget behind.
    widget.followPath(path).delay(15).pulse(0, 1.5f, 0.5f)
        .easing(Easing.Elastic_Out).moveBy(Vector2.up(80), 2)
        .easing(Easing._0_InOut).fade(1, 0, 0.5f).setTotalDuration(0.5f)
        .destroyOnComplete();
  }
}
