package app.board.sort;

import elnedor.Vector2;
import app.game2.GameBootstrap;
import app.events.callbacks.Action;
import scene.widgets.ImageWidget;
import scene.widgets.LabelWidget;
import app.animation.easing.EasingType;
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
   * Builds a short-lived badge at the path point showing the multiplier, then animates and removes
   * it.
   */
  @Override
  public void run() {
    GameBootstrap widget = GameContext.currentLevel.cellLayer.addChild("child");
    // The vertical offset 17 is undone by the -17 offsets below, so the icon and label sit on the
    // path line.
    widget.setPosition(path.add(Vector2.up(17)));
    ImageWidget piggyImg = widget.createImage("piggy");
    piggyImg.setImageOffset(-10, 0);
    piggyImg.setGraphicScale(0.5f);
    piggyImg.setImageOffsetY(-17f);
    LabelWidget positionText = widget.createText("x " + multiplier);
    positionText.setAlignment(8);
    positionText.setPosition(10, 0);
    positionText.setPositionY(-17f);
    // The badge pops up, rises and fades; the fade ends with destroyOnComplete, so each run leaves
    // no widget behind.
    widget.tweenScale(0, 1.5f, 0.5f).setEasing(EasingType.Elastic_Out);
    widget.moveBy(Vector2.up(80), 2).setStartDelay(0.5f).setEasing(EasingType._0_InOut);
    widget.createFade(1, 0, 0.5f).setStartDelay(2f).setDestroyOnComplete();
  }
}
