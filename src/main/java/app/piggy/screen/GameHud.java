/*
 * Builds the in-game HUD: a score frame with level and best score, a progress bar with a moving
 * candy, a piggy counter, a pause button, five item buttons and a coin counter with a shop button.
 * onRefresh creates every widget and stores it in the fields, so the setters below must only run
 * after it. Score, piggy count, coin count and bar progress go through binders made in the
 * constructor, whose callbacks write into these widgets; the other setters write labels directly.
 * onClosed resumes the board animations that PauseDialog.onOpened pauses.
 */
package app.piggy.screen;

import app.collect.IndexedItem;
import app.collect.PrintList;
import app.game.AngleUtils;
import app.game.Clock;
import app.game.GameConfig;
import app.game.GameUtil;
import app.game2.GameContext;
import app.events.callbacks.Action;
import app.ui.binding.IntValueBinder;
import app.ui.binding.LongValueBinder;
import app.ui.binding.SliderValueBinder;
import app.ui.button.Button;
import ui.Chainable;
import app.ui.button.FrictionScroller;
import app.common.Direction;
import game.scene.PlayScreen;
import game.scene.SceneComponent;
import scene.widgets.ImageWidget;
import scene.widgets.LabelWidget;
import elnedor.Vector2;

public class GameHud extends PlayScreen<GameHud> {
    /**
     * These static values are computed once, when the class initializes, so GameUtil.screenScale
     * and the top inset must be ready by then; later changes to either are not picked up.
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
    public Button searchButton;

    /**
     * Each binder gets this HUD as both owner and target; the three counters use a 2.0 duration,
     * while ProgressBinder takes none.
     */
    public GameHud() {
        this.bestScoreBinder = new BestScoreBinder(this, this, true, 2.0f);
        this.piggyCountBinder = new PiggyCountBinder(this, this, true, 2.0f);
        this.progressBinder = new ProgressBinder(this, this, true);
        this.coinBinder = new CoinCountBinder(this, this, true, 2.0f);
    }

    public void onRefresh() {
        // Declared outside the block because the progress bar in the next block is placed relative
        // to it.
        ImageWidget scoreFrame;
        {
            scoreFrame = delegate.createNamedImage("score_label");
            scoreFrame.setScale(0.9f * GameUtil.screenScale);
            scoreFrame.delegate.setLeftTop(0.0f, 0.0f);
            scoreFrame.alignTop();
            scoreFrame.alignLeft();
            // Offset by the device top inset, the same inset that is added into topBarHeight.
            scoreFrame.getValue().moveYBy(-AngleUtils.topInset());

            levelLabel = scoreFrame.delegate.createNamedText("15");
            levelLabel.setPositionX(GameContext.isTablet() ? 30 : 35);
            levelLabel.setScale(0.9f);

            bestScoreLabel = scoreFrame.delegate.createNamedText("000");
            bestScoreLabel.setAlignment(16);
            bestScoreLabel.setPosition(16.0f, GameContext.isTablet() ? -5.0f : -8.0f);
        }

        {
            ImageWidget bar = delegate.createNamedImage("classic_bar");
            bar.setScale(0.9f * GameUtil.screenScale);
            bar.moveToward(scoreFrame, Direction.right, 10);
            bar.getValue().moveYBy(GameContext.isTablet() ? -5.0f : -7.0f);
            // The bar starts hidden, and only resetClassicBar makes it visible.
            bar.setVisible(false);
            classicBar = bar;

            classicBar2 = bar.delegate.createNamedImage("classic_bar2");
            // The fill starts at 0.5; ProgressBinder replaces this with the tweened progress,
            // reaching the widget through getClassicBar2.
            classicBar2.setUMax(0.5f);
            // On tablets the candy uses the blank texture and is hidden below, but it is still
            // created, so ProgressBinder, pauseCandy and resumeCandy always have a widget to act
            // on.
            candyRotating = bar.delegate.createNamedImage(GameContext.isTablet() ? GameConfig.blankTexture : "candy_rotating").getOrCreateRigidbody();
            candyRotating.setVelocity(40.0f);
            classicBarText = classicBar.delegate.createNamedText("");

            if (GameContext.isTablet()) {
                candyRotating.setVisible(false);
            }
        }

        {
            ImageWidget bar = delegate.createNamedImage("play_mini_piggy");
            bar.setScale(GameUtil.screenScale * miniPiggyScale);
            // Placed 20 units to the right of the progress bar.
            bar.moveToward(classicBar, Direction.right, 20.0f);

            piggyImage = bar.delegate.createNamedImage("piggy");
            piggyImage.translate(GameContext.isTablet() ? -80.0f : -70.0f, 5.0f);
            piggyImage.setGraphicScale((GameContext.isTablet() ? 1.1f : 1.0f) * 0.75f);

            piggyCountLabel = bar.delegate.createNamedText("");
            // Positioned 14 units in from the frame's right edge.
            piggyCountLabel.setPositionX(bar.getValue().childXFromRight(14.0f));
            piggyCountLabel.setWidth(0.95f);
            piggyCountLabel.setAlignment(16);
            piggyCountLabel.setText("x 15");
        }

        {
            // Uses the same pauseAction that onUpdateFrame runs.
            Button pauseButton = delegate.createSimpleButton("icon_button_pause", GameContext.gameScreen.pauseAction, this);
            pauseButton.setScale(GameUtil.screenScale * (GameContext.isTablet() ? 0.53f : 0.8f));
            pauseButton.delegate.setRightTop(6, 6);
            ImageWidget menu = pauseButton.getImage();
            menu.alignTop();
            menu.alignRight();
            menu.getValue().moveYBy(-AngleUtils.topInset());
        }

        {
            // The bar sits itemBarSpacing above the bottom edge.
            itemBarParent = delegate.addChild("itemBarParent");
            itemBarParent.getValue().setBottomAligned(itemBarSpacing);
            // The buttons are created in this order, but their positions on the bar come from the
            // array order in the loop below.
            ItemButton search = createItemButton(itemBarParent, this, "item_search", GameContext.gameScreen.searchAction);
            ItemButton paint = createItemButton(itemBarParent, this, "item_paint", GameContext.gameScreen.paintAction);
            ItemButton clock = createItemButton(itemBarParent, this, "icon_clock", GameContext.gameScreen.clockAction);
            ItemButton bomb = createItemButton(itemBarParent, this, "item_bomb", GameContext.gameScreen.bombAction);
            ItemButton auto = createItemButton(itemBarParent, this, "item_auto", GameContext.gameScreen.autoAction);
            searchButton = search.button;
            itemSearchLabel = search.label;
            itemPaintLabel = paint.label;
            itemClockLabel = clock.label;
            itemBombLabel = bomb.label;
            itemAutoLabel = auto.label;

            // spread the item buttons along the bar
            for (IndexedItem<ItemButton> o : new PrintList<ItemButton>(new ItemButton[]{search, clock, paint, bomb, auto}).indexed()) {
                // X depends only on the index in {search, clock, paint, bomb, auto} with a -85
                // step, offset from GameConfig.maxX - 70. Reordering the array therefore moves the
                // buttons; clock sits second even though it is created third.
                o.item.button.delegate.setX(AngleUtils.spread(o.index, -85.0f, -1) + GameConfig.maxX - 70.0f);
            }
            // The cast drops the fraction of savedFloatD, so 15.7 would show as +15s.
            clock.label.setText("+" + (int)GameContext.savedFloatD + "s");
        }

        {
            // The shop button is a child of itemBarParent, so it shares the bar's bottom offset;
            // its X is measured from GameConfig.minX.
            Button plus = itemBarParent.addButton("label_plus", GameContext.gameScreen.shopAction, this);
            plus.setScale(GameUtil.screenScale);
            plus.delegate.setX(GameConfig.minX + 140 * GameUtil.screenScale);

            coinLabel = plus.delegate.createNamedImage("coin_label");
            // The coin icon sits 95 units to the left of the plus button's origin.
            coinLabel.translate(-95.0f, 0);

            coinCountLabel = plus.delegate.createNamedText("");
            // The count is right-aligned 60 units in from the button's right edge, given as 10 * 6.
            coinCountLabel.setPosition(plus.getValue().childXFromRight(10.0f * 6), 0);
            coinCountLabel.setAlignment(16);
            coinCountLabel.setText("213");
        }
    }

    @Override
    public void onClosed() {
        // Pairs with PauseDialog.onOpened, which pauses the board animations.
        GameContext.resumeBoardAnimations();
    }

    @Override
    public void onActivate2() {

    }

    @Override
    public void onDeactivate() {

    }

    @Override
    public void onUpdateFrame() {
        // Runs the same pauseAction that is bound to the pause button.
        GameContext.gameScreen.pauseAction.run();
    }

    /**
     * Like every setter below, this needs onRefresh to have run, because the label is created
     * there.
     */
    public void setLevel(int level) {
        levelLabel.setText(level);
    }

    public void setScore(long score) {
        // Goes through BestScoreBinder, which writes the formatted value into bestScoreLabel.
        bestScoreBinder.animateTo(score);
    }

    public void setClassicBarProgress(float progress) {
        // Clamped with bounds 0 and 1 before tweening, so 1.3 becomes 1; this keeps the fill and
        // candy position set in ProgressBinder inside the bar.
        progress = AngleUtils.clamp(progress, 0, 1);
        progressBinder.tweenTo(progress);
    }

    public void setClassicBarText(float seconds) {
        // The cast drops the fraction, so 59.9 seconds is formatted as 59.
        classicBarText.setText(Clock.formatTime((int) seconds));
    }

    public void resetClassicBar() {
        // Shows the bar that onRefresh hides, then tweens it back to empty.
        classicBar.setVisible(true);
        setClassicBarProgress(0);
    }

    public void setPiggyCount(int count) {
        // PiggyCountBinder writes the animated value into piggyCountLabel.
        piggyCountBinder.animateTo(count);
    }

    public void setCoinCount(int count) {
        // CoinCountBinder writes the animated value into coinCountLabel.
        coinBinder.animateTo(count);
    }

    public void pauseCandy() {
        // Stops the candy spin whose velocity is set in onRefresh; resumeCandy enables it again.
        candyRotating.disable();
    }

    public void resumeCandy() {
        candyRotating.enable();
    }

    public void setItemSearchCount(int count) {
        // A positive count shows the number and zero or below shows "+", so 3 gives "3" and 0
        // gives "+". The other item setters follow the same rule.
        itemSearchLabel.setText(count > 0 ? count + "" : "+");
    }

    /**
     * Adds reward searches to the saved stock and shows the new count.
     */
    public void addSearchCount(int count) {
        // The stored count is raised and saved before anything is shown, and the label shows the
        // stored total, not the argument: 2 stored plus 3 added shows 5.
        GameContext.progressData.data.searchCount.increase(count);
        GameContext.progressData.save();
        setItemSearchCount(GameContext.progressData.data.searchCount.getValue());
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
     * Builds an item button on parent with a half-scale blank badge at (25, 25) holding an empty
     * label. Both are returned so the caller can keep the button and the label that the count
     * setters update.
     */
    public static ItemButton createItemButton(Chainable parent, SceneComponent<?> context, String name, Action callback) {
        Button button = parent.addButton(name, callback, context);
        button.setScale(0.9f * GameUtil.screenScale);
        ImageWidget blank = button.delegate.createNamedImage("icon_button_blank");
        blank.setScale(0.5f);
        blank.delegate.setPosition(new Vector2(25, 25));
        blank.setGraphicScale(GameContext.getScale());
        LabelWidget menuText = blank.delegate.createNamedText("");
        menuText.setPosition(3, 3);
        menuText.setWidth(1.6f);
        return new ItemButton(button, menuText);
    }

    /**
     * Static accessor that ProgressBinder uses to reach the bar fill.
     */
    public static ImageWidget getClassicBar2(GameHud hud) {
        return hud.classicBar2;
    }

    /**
     * Holds the button and its count label, which createItemButton returns together.
     */
    private static class ItemButton {
        public Button button;
        public LabelWidget label;

        public ItemButton(Button button, LabelWidget label) {
            this.button = button;
            this.label = label;
        }
    }
}
