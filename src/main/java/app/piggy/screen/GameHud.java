package app.piggy.screen;

import app.collect.IndexedItem;
import app.collect.PrintList;
import app.game.AngleUtils;
import app.game.Clock;
import app.game.GameConfig;
import app.game.GameUtil;
import app.game2.GameContext;
import app.timer.Action;
import app.ui.binding.IntValueBinder;
import app.ui.binding.LongValueBinder;
import app.ui.binding.SliderValueBinder;
import app.ui.button.Button;
import ui.Chainable;
import app.ui.button.FrictionScroller;
import app.util.Direction;
import game.scene.HudComponent;
import game.scene.SceneComponent;
import scene.widgets.ImageWidget;
import scene.widgets.LabelWidget;

/**
 * In-game top bar with the score frame, classic progress bar, piggy counter, pause button, item
 * bar and coin counter. Numbers change through animated binders.
 */
public class GameHud extends HudComponent<GameHud> {
    /**
     * Adds the top inset so the bar clears a screen notch or status area.
     */
    public static float topBarHeight = 70 * GameUtil.screenScale + AngleUtils.topInset();
    public static float topBarWidth = 80 * GameUtil.screenScale;
    public static float miniPiggyScale = 0.9f;

    public LabelWidget levelLabel;
    public LabelWidget bestScoreLabel;
    public FrictionScroller candyRotating;
    public ImageWidget piggyImage;
    public LabelWidget piggyCountLabel;
    public ImageWidget coinLabel;
    public LabelWidget coinCountLabel;
    public ImageWidget classicBar;
    public ImageWidget classicBar2;
    public LabelWidget classicBarText;
    public Chainable itemBarParent;
    public float itemBarSpacing = 40 * GameUtil.screenScale;
    public LabelWidget itemSearchLabel;
    public LabelWidget itemPaintLabel;
    public LabelWidget itemClockLabel;
    public LabelWidget itemBombLabel;
    public LabelWidget itemAutoLabel;

    public LongValueBinder bestScoreBinder;
    public IntValueBinder piggyCountBinder;
    public SliderValueBinder progressBinder;
    public IntValueBinder coinBinder;

    public GameHud() {
        // Each binder targets this HUD, so its tween runs on the HUD's own updates.
        this.bestScoreBinder = new BestScoreBinder(this, this, true, 2.0f);
        this.piggyCountBinder = new PiggyCountBinder(this, this, true, 2.0f);
        this.progressBinder = new ProgressBinder(this, this, true);
        this.coinBinder = new CoinCountBinder(this, this, true, 2.0f);
    }

    protected void onRefresh() {
        ImageWidget scoreFrame;
        {
            scoreFrame = (ImageWidget)delegate.addImage("score_label");
            scoreFrame.setScale(0.9f * GameUtil.screenScale);
            scoreFrame.setOrigin(0.0f, 0.0f);
            scoreFrame.alignTopLeft();
            // Shifted down by the top inset, the same amount the pause button moves, so both stay
            // aligned.
            scoreFrame.shiftY(-AngleUtils.topInset());

            levelLabel = (LabelWidget)scoreFrame.addLabel("15");
            levelLabel.setLeftPadding(GameContext.isTablet() ? 30 : 35);
            levelLabel.setScale(0.9f);

            bestScoreLabel = (LabelWidget)scoreFrame.addLabel("000");
            bestScoreLabel.setAlignment(16);
            bestScoreLabel.translate(16.0f, GameContext.isTablet() ? -5.0f : -8.0f);
        }

        {
            ImageWidget bar = (ImageWidget)delegate.addImage("classic_bar");
            bar.setScale(0.9f * GameUtil.screenScale);
            // Placed to the right of scoreFrame, so the score frame must be built first. It stays
            // hidden until resetClassicBar makes it visible.
            bar.placeBeside(scoreFrame, Direction.right, 10);
            bar.shiftY(GameContext.isTablet() ? -5.0f : -7.0f);
            bar.setVisible(false);
            classicBar = bar;

            classicBar2 = (ImageWidget)bar.addImage("classic_bar2");
            classicBar2.setProgress(0.5f);
            // On tablets a placeholder image is loaded and then hidden, so the candy never shows
            // there. The track calls in ProgressBinder still run.
            candyRotating = ((ImageWidget)bar.addImage(GameContext.isTablet() ? GameConfig.STAGE_BG : "candy_rotating")).asScroller();
            candyRotating.setSpeed(40.0f);
            classicBarText = classicBar.addCenterLabel();

            if (GameContext.isTablet()) {
                candyRotating.setVisible(false);
            }
        }

        {
            ImageWidget bar = (ImageWidget)delegate.addImage("play_mini_piggy");
            bar.setScale(GameUtil.screenScale * miniPiggyScale);
            // Sits to the right of classicBar, so it depends on the block above having set that
            // field.
            bar.placeBeside(classicBar, Direction.right, 20.0f);

            piggyImage = bar.addIcon("piggy");
            piggyImage.offsetBy(GameContext.isTablet() ? -80.0f : -70.0f, 5.0f);
            piggyImage.setSize((GameContext.isTablet() ? 1.1f : 1.0f) * 0.75f);

            piggyCountLabel = bar.addTextLabel();
            piggyCountLabel.setSize(bar.localX(14.0f));
            piggyCountLabel.setFontScale(0.95f);
            piggyCountLabel.setAlignment(16);
            piggyCountLabel.setText("x 15");
        }

        {
            Button pauseButton = (Button)delegate.addButton("icon_button_pause", GameContext.hudActions.pause, this);
            pauseButton.setScale(GameUtil.screenScale * (GameContext.isTablet() ? 0.53f : 0.8f));
            pauseButton.setPadding(6, 6);
            ImageWidget menu = pauseButton.asImage();
            menu.alignTopRight();
            menu.shiftY(-AngleUtils.topInset());
        }

        {
            // The group's scale is set to itemBarSpacing, so every item and coin button added to
            // it is scaled by it too.
            itemBarParent = (Chainable) delegate.addGroup("itemBarParent").setScale(itemBarSpacing);
            ItemButton search = createItemButton(itemBarParent, this, "item_search", GameContext.hudActions.useSearch);
            ItemButton paint = createItemButton(itemBarParent, this, "item_paint", GameContext.hudActions.usePaint);
            ItemButton clock = createItemButton(itemBarParent, this, "icon_clock", GameContext.hudActions.useClock);
            ItemButton bomb = createItemButton(itemBarParent, this, "item_bomb", GameContext.hudActions.useBomb);
            ItemButton auto = createItemButton(itemBarParent, this, "item_auto", GameContext.hudActions.useAuto);
            itemSearchLabel = search.label;
            itemPaintLabel = paint.label;
            itemClockLabel = clock.label;
            itemBombLabel = bomb.label;
            itemAutoLabel = auto.label;

            // spread the item buttons along the bar
            for (IndexedItem<ItemButton> o : new PrintList<ItemButton>(new ItemButton[]{search, clock, paint, bomb, auto}).indexed()) {
                o.item.button.setX(AngleUtils.spread(o.index, -85.0f, -1) + GameConfig.itemBarX - 70.0f);
            }
            // The badge truncates the bonus, so 7.9 seconds shows as "+7s".
            clock.button.setBadgeText("+" + (int)GameContext.clockBonusSeconds + "s");
        }

        {
            // Added to itemBarParent, so the coin button also takes on the group's scale.
            Button plus = (Button)itemBarParent.addButton("label_plus", GameContext.hudActions.addCoins, this);
            plus.setScale(GameUtil.screenScale);
            plus.setX(GameConfig.coinButtonX + 140 * GameUtil.screenScale);

            coinLabel = plus.addIcon("coin_label");
            coinLabel.offsetBy(-95.0f, 0);

            coinCountLabel = plus.addTextLabel();
            // The offset is 60 local units, given as 10 * 6.
            coinCountLabel.offsetBy(plus.localX(10.0f * 6), 0);
            coinCountLabel.setAlignment(16);
            coinCountLabel.setText("213");
        }
    }

    @Override
    protected void onClosed() {
        GameContext.onHudClosed();
    }

    @Override
    protected void onActivate2() {

    }

    @Override
    protected void onDeactivate() {

    }

    @Override
    protected void onUpdateFrame() {
        GameContext.hudActions.pause.run();
    }

    public void setLevel(int level) {
        levelLabel.setText(level);
    }

    public void setScore(long score) {
        // Animates toward the new value rather than setting it, so quick calls retarget the
        // running tween.
        bestScoreBinder.animateTo(score);
    }

    public void setClassicBarProgress(float progress) {
        // Input is clamped to 0..1 before tweening, so -0.2 becomes 0 and 1.5 becomes 1.
        progress = AngleUtils.clamp(progress, 0, 1);
        progressBinder.tweenTo(progress);
    }

    public void setClassicBarText(float seconds) {
        // Fractional seconds are truncated, so 59.9 shows as 59.
        classicBarText.setText(Clock.formatTime((int) seconds));
    }

    public void resetClassicBar() {
        // Makes the bar visible and tweens it to zero; it stays hidden until this is called.
        classicBar.setVisible(true);
        setClassicBarProgress(0);
    }

    public void setPiggyCount(int count) {
        piggyCountBinder.animateTo(count);
    }

    public void setCoinCount(int count) {
        coinBinder.animateTo(count);
    }

    public void pauseCandy() {
        candyRotating.pause();
    }

    public void resumeCandy() {
        candyRotating.resume();
    }

    public void setItemSearchCount(int count) {
        // Zero or negative counts show "+" instead of a number. The same rule holds for all five
        // item setters.
        itemSearchLabel.setText(count > 0 ? count + "" : "+");
    }

    public void setItemPaintCount(int count) {
        itemPaintLabel.setText(count > 0 ? count + "" : "+");
    }

    public void setItemClockCount(int count) {
        itemClockLabel.setText(count > 0 ? count + "" : "+");
    }

    public void setItemBombCount(int count) {
        itemBombLabel.setText(count > 0 ? count + "" : "+");
    }

    public void setItemAutoCount(int count) {
        itemAutoLabel.setText(count > 0 ? count + "" : "+");
    }

    /**
     * Builds an item button with a small blank badge in its corner and returns the button together
     * with the badge's count label.
     */
    public static ItemButton createItemButton(Chainable parent, SceneComponent<?> context, String name, Action callback) {
        Button button = (Button)parent.addButton(name, callback, context);
        button.setScale(0.9f * GameUtil.screenScale);
        ImageWidget blank = (ImageWidget)button.addImage("icon_button_blank");
        blank.setScale(0.5f);
        blank.moveTo(25, 25);
        blank.setSize(GameContext.buttonScale());
        LabelWidget menuText = blank.addTextLabel();
        menuText.offsetBy(3, 3);
        menuText.setFontScale(1.6f);
        return new ItemButton(button, menuText);
    }

    public static ImageWidget getClassicBar2(GameHud hud) {
        return hud.classicBar2;
    }

    private static class ItemButton {
        public Button button;
        public LabelWidget label;

        public ItemButton(Button button, LabelWidget label) {
            this.button = button;
            this.label = label;
        }
    }
}
