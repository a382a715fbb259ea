/*
 * Drives the board's visual and audio feedback: tile tinting on selection, swap and hint markers,
 * combo bursts with flying piggy pieces, cell clearing, intros, floating messages and the timer
 * bonus label. The static block fixes layout and tint settings once per device size class, and the
 * tween methods read them. Timing methods take a start time and return a later one, so callers can
 * chain steps. Delayed work goes through runAction with helper tasks that hold a reference back to
 * this scene. playCellSwap and markGlow store markers on each CellView, and playCombo fades those
 * markers later.
 */
package app.board.sort;

import app.collect.IndexedItem;
import app.collect.PrintList;
import app.collect.Segment;
import elnedor.RandomRange;
import elnedor.Vector2;
import app.game.AngleUtils;
import app.game.Clock;
import app.game.GameConfig;
import app.game.GameUtil;
import app.events.callbacks.Action;
import ui.Chainable;
import ui.Widget;
import scene.widgets.ImageWidget;
import scene.widgets.LabelWidget;
import app.game2.GameBootstrap;
import app.ui.action.anim.PanelAnimation;
import app.ui.action.timed.TimedEffect;
import app.timer.countdown.CountdownBase;
import app.animation.easing.EasingType;
import device.DeviceInfo;
import app.grid.Cell;
import app.grid.CellView;
import app.level.LevelServices;
import com.badlogic.gdx.graphics.Color;
import scene.widgets.GraphicWidget;
import app.game2.GameContext;
import app.piggy.screen.GameHud;

public class BattleScene extends LevelServices<BattleScene> {

  /**
   * The static block below overwrites these defaults for every size class; only cellSpacingY
   * changes from 100, becoming 95 for size class 1.
   */
  public static float popScale = 1f, cellSpacingX = 100f, cellSpacingY = 100f;

  static {
    boolean altMode;
    float tintAlpha;
    Color selectedTint;
    Color emptyTint;
    // Size class 1 enlarges cells to 1.28 and uses the primary tint. Class 3 keeps scale 1 and
    // uses the secondary tint. Any other class turns on alt mode, where playCombo passes true to
    // withHide, tweens tiles toward 0.4 instead of 0 and uses the muted empty tint.
    if (DeviceInfo.getSizeClass() == 1) {
      popScale = 1.28f;
      cellSpacingX = 100f;
      cellSpacingY = 95f;
      altMode = false;
      tintAlpha = 0f;
      selectedTint = Clock.primary;
      emptyTint = Clock.neutral;
    } else if (DeviceInfo.getSizeClass() == 3) {
      popScale = 1f;
      cellSpacingX = 100f;
      cellSpacingY = 100f;
      altMode = false;
      tintAlpha = 0f;
      selectedTint = Clock.secondary;
      emptyTint = Clock.neutral;
    } else {
      popScale = 0.95f;
      cellSpacingX = 100f;
      cellSpacingY = 100f;
      altMode = true;
      tintAlpha = 0.4f;
      selectedTint = Clock.primary;
      emptyTint = Clock.muted;
    }
    // Static initializers run in textual order, so these assignments stick only because the field
    // declarations below carry no initializers; adding one such as "= false" there would overwrite
    // the value chosen here.
    useAltMode = altMode;
    flashAlpha = tintAlpha;
    selectedColor = selectedTint;
    emptyCellColor = emptyTint;
  }

  /**
   * playCombo passes useAltMode to withHide, uses flashAlpha as the tile tween's end value and
   * emptyCellColor as its colour; cellSelected and isCellSelected both rely on selectedColor.
   */
  public static boolean useAltMode;
  public static float flashAlpha;
  public static Color selectedColor, emptyCellColor;

  private static class EffectSpec {
    public String effectName;
    public float effectScale;

    public EffectSpec(String name, float scale) {
      this.effectName = name;
      this.effectScale = scale;
    }
  }

  /**
   * Combo effects are drawn in cycle order.
   */
  public static final PrintList<EffectSpec> comboSpecs =
      new PrintList<EffectSpec>(
          new EffectSpec[] {
            new EffectSpec("mainbtn008", 4.5f),
            new EffectSpec("wuwuxiaochu1", 1.7f),
            new EffectSpec("qiandaolibao", 4f),
            new EffectSpec("baozou4p3", 1.2f),
            new EffectSpec("bombstar", 3.5f),
            new EffectSpec("EFF_GBox_Down", 0.9f)
          });
  /**
   * playCombo swaps in explodeSpec for a forced combo and apertureSpec once no cell has a view;
   * the aperture check runs last, so it wins when both apply.
   */
  public static final EffectSpec explodeSpec = new EffectSpec("mainbtn008_explode", 4.5f);
  public static final EffectSpec apertureSpec = new EffectSpec("EFF_VEG_APERTURE01", 1.5f);

  /**
   * showTimeOut schedules this one shared instance four times.
   */
  public Action glowTask = new GlowTask(this);
  /**
   * Both stay null until the first updateTimer call that passes its threshold, which builds them
   * once.
   */
  public Chainable timerLabel;
  public LabelWidget timerText;

  /**
   * Each Segment from pairs() gets its own beam panel, stretched between its two cells' positions
   * in cellLayer coordinates. The beam holds full opacity for explodeOutDuration, fades over 0.3 s
   * and then disposes its panel.
   */
  public void playExplodeBeams(PrintList<Cell> cells, float explodeOutDuration) {
    for (final Segment<Cell> pair : cells.pairs()) {
      PanelAnimation beam =
          GameContext.currentLevel.cellLayer.getValue().addChildWithComponent("beam", PanelAnimation.class);
      beam.loadTextures("beam", true);
      beam.pathBetween(
          pair.first.localPositionOf(GameContext.currentLevel.cellLayer),
          pair.second.localPositionOf(GameContext.currentLevel.cellLayer));
      beam.setParent(Clock.secondary);
      beam.createFade(1, 0, 0.3f).setStartDelay(explodeOutDuration).disposePanelOnFinish();
    }
  }

  public void showTimeBonusText() {
    TimedEffect timedEffect =
        GameContext.currentLevel.delegate.createEffect("fx_text_30s");
    timedEffect.setScaleFactor(1.5f);
    timedEffect.setSpeed(0.5f);
  }

  /**
   * isCellSelected compares against this tint, so the two must use the same colour; the time flag
   * gates only the click sound, while vibrate(40) always runs.
   */
  public void cellSelected(CellView v, boolean time) {
    v.cell.tileSprite.setColor(selectedColor);
    if (time) {
      // play sound.
      GameUtil.playSound("cell_click");
    }
    GameUtil.vibrate(40);
  }

  /**
   * Schedules four glows with delays of 2, 3, 4 and 5 plus randomUnit() each, so they arrive in
   * sequence on random cells.
   */
  public void showTimeOut() {
    runAction(glowTask, RandomRange.randomUnit() + 2).useScaledTime();
    runAction(glowTask, RandomRange.randomUnit() + 3).useScaledTime();
    runAction(glowTask, RandomRange.randomUnit() + 4).useScaledTime();
    runAction(glowTask, RandomRange.randomUnit() + 5).useScaledTime();
  }

  public float startBoardIntro() {
    return playBoardIntro(0.0f);
  }

  /**
   * Cells start in snake order, 0.07 s apart within a row, and rows are not offset from each
   * other. For example, in an odd row of 5 cells, the cell at index 0 gets idx 4 and starts at
   * time + 0.28.
   */
  public final float playBoardIntro(float time) {
    for (IndexedItem<PrintList<Cell>> row : GameContext.currentLevel.cellRows.indexed()) {
      for (IndexedItem<Cell> celink : row.item.indexed()) {
        // odd rows run from the right end back to the left
        int idx = row.index % 2 == 0 ? celink.index : celink.count - celink.index - 1;
        // The null action only serves as a timer; ComboFxTask does the actual work when it
        // completes.
        ComboFxTask task = new ComboFxTask(this, row, celink);
        celink.item
            .runAction((Action) null, time + idx * 0.07f)
            .setCompleteListener(task);
      }
    }
    // The return is a fixed 1 s after the start, not the last cell's delay; a 10-cell row's last
    // cell starts at 0.63 s.
    time += 1;
    return time;
  }

  /**
   * The win sound is queued 0.7 s after the explode sound, and the returned time comes from
   * playBoardIntro, so it is time + 1.
   */
  public float playExplode(float time) {
    GameUtil.resumeMenuMusic();
    GameUtil.playSound("explode");
    GameUtil.playSoundAfter("win_0", 0.7f, this);
    time = playBoardIntro(time);
    return time;
  }

  public void playCellSwap(CellView a, CellView b) {
    // The search effect is attached only when the view has no visible marker, so repeated swaps
    // don't stack effects. Its fade waits 10 s, leaving it on screen until playCombo fades it
    // sooner. The fadeTween stored here is what this check and playCombo look at.
    if (a.fadeTween == null || (a.fadeTween != null && !a.fadeTween.isVisible())) {
      Widget fx = a.loadEffect("search_fx_3");
      fx.setScale(2.5f);
      TimedEffect.EffectAction fade =
          ((TimedEffect) fx).createAction(1, 0, 0.5f).setStartDelay(10);
      fade.setDestroyOnComplete();
      a.fadeTween = fade;
    }
    if (b.fadeTween == null || (b.fadeTween != null && !b.fadeTween.isVisible())) {
      Widget fx = b.loadEffect("search_fx_3");
      fx.setScale(2.5f);
      TimedEffect.EffectAction fade =
          ((TimedEffect) fx).createAction(1, 0, 0.5f).setStartDelay(10);
      fade.setDestroyOnComplete();
      b.fadeTween = fade;
    }
    GameUtil.playSound("search");
  }

  /**
   * Resets the tint to Clock.neutral, undoing cellSelected.
   */
  public void clearCellColor(CellView cell) {
    cell.cell.tileSprite.setColor(Clock.neutral);
  }

  /**
   * In order, it fades both tiles, picks an effect, plays a combo sound and bursts the effect at
   * both cells. It then fades any swap or glow markers on the views, flies piggy pieces to the
   * HUD, sets the score and schedules the multiplier badge 0.3 s later.
   */
  public void playCombo(
      Cell a,
      CellView pairA,
      Cell b,
      CellView pairB,
      float time,
      int clearQuantity,
      long score,
      int piggyCount,
      int overdue,
      boolean forced,
      boolean gameOver) {

    {
      GraphicWidget.TweenAnimation ta =
          a.tileSprite.createTween(1, flashAlpha, 0.2f).setStartDelay(0.1f);
      ta.withHide(useAltMode);
      ta.withText("cell");
      ta.withColor(emptyCellColor);
      GraphicWidget.TweenAnimation tb =
          b.tileSprite.createTween(1, flashAlpha, 0.2f).setStartDelay(0.1f);
      tb.withHide(useAltMode);
      tb.withText("cell");
      tb.withColor(emptyCellColor);
    }

    // drawCycled is called on every combo, even when the checks below replace its pick.
    EffectSpec effect = comboSpecs.drawCycled();
    if (forced) {
      effect = explodeSpec;
    }
    // A count of zero means no cell on the board still has a view.
    if (getBoardGrid().collectCells().count() == 0) {
      effect = apertureSpec;
    }

    int pieceCount = 1;
    // A clearQuantity below 1 is raised to 1, and the sound index is capped at maxComboLevel; for
    // example, 0 plays combo_1, and 7 with a cap of 5 plays combo_5.
    int comboLevel = AngleUtils.max(1, clearQuantity);
    int sfx = AngleUtils.min(GameContext.maxComboLevel, comboLevel);
    AngleUtils.randomBool();
    GameUtil.playSound("combo_" + sfx);
    // Each end of the pair gets its own one-shot instance, placed at that cell's position.
    Widget fxA = GameContext.currentLevel.cellLayer.findEffect(effect.effectName).oneShot();
    fxA.setScale(effect.effectScale);
    ((TimedEffect) fxA).setPositionVector(a.getPosition());
    Widget fxB = GameContext.currentLevel.cellLayer.findEffect(effect.effectName).oneShot();
    fxB.setScale(effect.effectScale);
    ((TimedEffect) fxB).setPositionVector(b.getPosition());

    // Markers from playCellSwap (fadeTween) and markGlow (moveTween) fade over 0.5 s and are
    // destroyed, instead of waiting out their 10 s delay.
    if (pairA.fadeTween != null && pairA.fadeTween.isVisible()) {
      pairA.fadeTween.createFade(1f, 0f, 0.5f).setDestroyOnComplete();
    }
    if (pairB.fadeTween != null && pairB.fadeTween.isVisible()) {
      pairB.fadeTween.createFade(1f, 0f, 0.5f).setDestroyOnComplete();
    }
    if (pairA.moveTween != null && pairA.moveTween.isVisible()) {
      pairA.moveTween.createFade(1f, 0f, 0.5f).setDestroyOnComplete();
    }
    if (pairB.moveTween != null && pairB.moveTween.isVisible()) {
      pairB.moveTween.createFade(1f, 0f, 0.5f).setDestroyOnComplete();
    }

    // This is the midpoint of the pair, where PiggyFlyTask places its badge; for example, cells at
    // (0,0) and (100,50) give (50,25).
    Vector2 len = a.getPosition().add(b.getPosition()).divided(2);
    // A normal combo flies one piece per overdue. A forced or game-over combo flies 5 pieces when
    // randomBool returns true and otherwise keeps the single piece.
    if (!gameOver && !forced) {
      pieceCount = overdue;
    } else if (AngleUtils.randomBool()) {
      pieceCount = 5;
    }
    // Pieces alternate start cells, with even indices starting from b and odd ones from a,
    // converted into HUD coordinates. The last curveAlong argument grows by 0.1 per piece (1.5,
    // 1.6, 1.7, and so on). Each completion runs a DailyRewardTask, and only index 0 updates the
    // HUD count.
    for (Integer idx : AngleUtils.range(pieceCount)) {
      float pd = idx * 0.1f;
      Widget pieceImage = GameConfig.gameHud.delegate.createNamedImage("piggy");
      pieceImage.setScale(0.65f);
      Vector2 bar = b.getOwner().convertPosition(idx % 2 == 0 ? b.getPosition() : a.getPosition(), GameConfig.gameHud);
      GameHud hud = GameConfig.gameHud;
      Vector2 dest = hud.piggyImage.localPositionOf(hud);
      CountdownBase pieceAimation = pieceImage
          .curveAlong(bar, dest, 0.25f, pd + 1.5f)
          .start().setEasing(EasingType._1_In);
      pieceAimation.setDestroyOnComplete();
      pieceAimation.setDeactivateOnComplete();
      pieceAimation.setCompleteListener(new DailyRewardTask(this, idx, piggyCount));
    }

    GameConfig.gameHud.setScore(score);
    GameUtil.vibrate(120);

    // The task receives time as its startX and overdue as the multiplier it displays.
    runAction(new PiggyFlyTask(this, time, overdue, len), 0.3f);
  }

  /**
   * The highlight starts after t and dimming follows 0.25 s later through ClearCellsStepTask; the
   * returned t + 0.5 is when the caller may schedule its next step.
   */
  public float scheduleClear(PrintList<CellView> cells, float t) {
    runAction(new ClearCellsTask(this, cells), t);
    t += 0.5f;
    return t;
  }
  
  /**
   * The frame slides over 1 s to the point from getScaleOrDefault, or to the origin when no level
   * is visible. It starts rising toward designHeight - 100 at 1.5 s, fades from 2 s to 2.5 s and
   * is then destroyed, which is why the method returns 2.5.
   */
  public float showMessage(String string, boolean bonus) {
    float time = 0;
    ImageWidget widget = GameContext.currentLevel.delegate.createNamedImage("long_frame");
    widget.setScale(GameUtil.screenScale);
    if (bonus) {
      widget.loadEffect("long_frame_par").setSpeed(0.8f);
    }
    widget.delegate.createText(string);

    Vector2 position =
        GameContext.currentLevel != null && GameContext.currentLevel.isVisible()
            ? GameContext.currentLevel.delegate.getScaleOrDefault()
            : Vector2.ZERO;
    widget.moveTo(position, 1)
        .setEasing(EasingType._5_Out);
    widget
        .moveAlong(
            position,
            Vector2.up(GameConfig.designHeight - 100),
            1)
        .setEasing(EasingType._5_In)
        .setStartDelay(1.5f)
        .createFade(1, 0, 0.5f)
        .setStartDelay(2f)
        .setDestroyOnComplete();
    time += 2.5f;
    return time;
  }

  public float showTimeUp() {
    String string = "Out Of Time!";
    return showMessage(string, false);
  }

  /**
   * Values below minTimeBonus show nothing; at exactly the threshold the colour effect plays at
   * scale 1.4, and above it at scale 3.
   */
  public void updateTimer(float inventoryValue) {
    if (inventoryValue < GameContext.minTimeBonus) {
      return;
    }
    float oldCount = GameContext.minTimeBonus;
    TimedEffect st = GameConfig.gameHud.classicBarText.createEffect("change_color_effect");
    st.setScaleFactor(inventoryValue > oldCount ? 3 : 1.4f);
    st.oneShot();

    // Built on the first call and reused afterwards; the text widget and clock icon live under the
    // HUD node named timerLabel.
    if (timerLabel == null) {
      GameBootstrap timerNode = GameConfig.gameHud.classicBarText.findNode("timerLabel");
      LabelWidget timerTextWidget = timerNode.createEmptyText();
      timerTextWidget.setWidth(4);
      timerTextWidget.setAlignment(8);
      timerText = timerTextWidget;
      ImageWidget icon = timerNode.createImage("icon_clock");
      icon.setGraphicScale(0.6f);
      icon.setImageOffsetX(-15);
      timerLabel = timerNode;
    }

    // The value is truncated, so 12.7 shows as "+12".
    timerText.setText((Object) ("+" + (int) inventoryValue));
    GameBootstrap timerNode = (GameBootstrap) timerLabel;
    // Visibility, opacity and position are reset on every call so the label can replay after its
    // previous run. It then rises 40 units over 2 s and fades out between 1 s and 2 s.
    timerNode.setVisible(true);
    timerNode.setOpacity(1);
    timerNode.setPosition(Vector2.ZERO);
    timerNode.moveBy(Vector2.up(40), 2).setEasing(EasingType._0_InOut);
    timerNode.createFade(1, 0, 1).setStartDelay(1);
  }

  /**
   * Each cell with a view is set to scale 0 and grown back to popScale after 0.5 s plus a random
   * delay; cells without a view are skipped. baseTime stays 0, and the returned 2 is a constant
   * that does not depend on those delays.
   */
  public float playLevelIntro() {
    float r = 2;

    float baseTime = 0;
    GameUtil.playSoundAfter("start_level", 0.2f, this);
    for (final PrintList<Cell> row : GameContext.currentLevel.cellRows) {
      for (final Cell g : row) {
        if (!g.hasView()) continue;
        float rndDelay = baseTime + RandomRange.randomUnit();
        g.setScale(0);
        g.delegate.tweenScale(0.3f, popScale, 1)
            .setEasing(EasingType.Elastic2_Out)
            .setStartDelay(0.5f + rndDelay);
        g.delegate.tweenScaleY(0.3f, popScale, 1)
            .setEasing(EasingType.Elastic_Out2_)
            .setStartDelay(0.5f + rndDelay);
      }
    }
    return r;
  }

  /**
   * Uses the same guard and 10 s lingering fade as playCellSwap, but stores the glowing effect in
   * moveTween, so a view can carry both markers at once.
   */
  public void markGlow(CellView a, CellView b) {
    if (a.moveTween == null || (a.moveTween != null && !a.moveTween.isVisible())) {
      Widget fx = a.loadEffect("search_glowing");
      fx.setScale(1.5f);
      TimedEffect.EffectAction fade =
          ((TimedEffect) fx).createAction(1, 0, 0.5f).setStartDelay(10);
      fade.setDestroyOnComplete();
      a.moveTween = fade;
    }
    if (b.moveTween == null || (b.moveTween != null && !b.moveTween.isVisible())) {
      Widget fx = b.loadEffect("search_glowing");
      fx.setScale(1.5f);
      TimedEffect.EffectAction fade =
          ((TimedEffect) fx).createAction(1, 0, 0.5f).setStartDelay(10);
      fade.setDestroyOnComplete();
      b.moveTween = fade;
    }
  }

  /**
   * A cell counts as selected when its tint matches selectedColor, the colour cellSelected sets.
   */
  public boolean isCellSelected(CellView cell) {
    return cell.cell.tileSprite.hasSameColor(selectedColor);
  }
}
