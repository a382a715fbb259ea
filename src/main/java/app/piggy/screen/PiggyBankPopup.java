/*
 * Builds and updates the shop popup: a dimming layer, a piggy-bank panel, a coin total, five item
 * rows with count labels, price buttons on four of them, a search ad button and a Continue button.
 * Every button action comes from GameContext.roundActions, and onClosed reports back to it.
 * Callers write numbers through updateLabels, updateItemLabels and the show*Value methods, and
 * start visuals through the play*Gift methods, spawnTempChild, spawnTempChildSingle and
 * animateBonusRewards. The frame and label fields are set in onRefresh, so it must run before the
 * rest. The three animation starters share tempChild: each destroys it if it is still visible,
 * then replaces it.
 */
package app.piggy.screen;

import app.game2.GameContext;
import app.game2.GameBootstrap;
import app.game.AngleUtils;
import app.game.Clock;
import app.game.GameConfig;
import app.events.callbacks.Action;
import app.timer.countdown.CountdownBase;
import app.animation.easing.EasingType;
import app.ui.action.timed.TimedEffect;
import game.scene.SceneComponent;
import app.ui.button.Button;
import scene.widgets.ImageWidget;
import scene.widgets.LabelWidget;
import app.collect.IndexedItem;
import app.collect.PrintList;
import elnedor.Vector2;

public class PiggyBankPopup extends SceneComponent<PiggyBankPopup> {
    public ImageWidget frame;

    /**
     * Holds the node of the current reward animation and is replaced by each of the three
     * animation starters.
     */
    public GameBootstrap tempChild;
    /**
     * Shows the coin total as 'x  ' plus the formatted number; it is also the end point of the
     * pieces flown in animateBonusRewards.
     */
    public LabelWidget coinLabel;
    /**
     * Shows the piggy amount with no prefix, starting at '0'; it is the start point of those
     * flying pieces.
     */
    public LabelWidget piggyLabel;
    /**
     * These five labels come from createCountLabel and show 'x     ' followed by an item count.
     */
    public LabelWidget searchLabel;
    public LabelWidget paintLabel;
    public LabelWidget clockLabel;
    public LabelWidget bombLabel;
    public LabelWidget autoLabel;
    /**
     * Both ad buttons are kept in fields so other code can reach them after onRefresh.
     */
    public Button piggyButton;
    public Button watchSearchButton;

    @Override
    public void onClosed() {
        // Reported to roundActions, which also supplies this popup's button actions; it
        // enables the ad buttons when an ad is ready.
        GameContext.roundActions.updateAdState();
    }

    /**
     * These static accessors return the widgets of the given popup; they hold null until that
     * popup's onRefresh has run.
     */
    public static LabelWidget getCoinLabel(PiggyBankPopup popup) {
        return popup.coinLabel;
    }

    public static LabelWidget getPiggyLabel(PiggyBankPopup popup) {
        return popup.piggyLabel;
    }

    public static GameBootstrap getTempChild(PiggyBankPopup popup) {
        return popup.tempChild;
    }

    public static LabelWidget getSearchLabel(PiggyBankPopup popup) {
        return popup.searchLabel;
    }

    /**
     * Clears actions still attached to frame, which onRefresh must have set.
     */
    @Override
    public void onDispose2() {
        frame.getValue().clearActions();
    }

    /**
     * Replaces tempChild with a fresh node and runs a PiggyRewardSequence on it after 0.5 seconds
     * of scaled game time. An existing live node is destroyed before the field is overwritten.
     */
    public void spawnTempChild(int fromCoins, int toCoins) {
        if (tempChild != null && tempChild.isVisible()) { tempChild.destroy(); }
        tempChild = frame.delegate.addChild("tempChild");
        tempChild.schedule(new PiggyRewardSequence(this, fromCoins, toCoins), 0.5f).useScaledTime();
    }

    @Override
    public void onRefresh() {
        // The dimming layer is added to the popup itself, before the frame, at 70% alpha in the
        // shadow colour.
        ImageWidget i = delegate.createNamedImage(GameConfig.blankTexture);
        i.resetUv();
        i.setAlpha(0.7f);
        i.setColor(Clock.shadowColor);
        i = delegate.createNamedImage("finish_frame");
        // Unlike the other popups, this frame is placed at the screen's centre Y and scaled by the
        // scaled width rather than screenScale.
        i.delegate.setY(GameContext.getCenterY());
        i.setScale(GameContext.getScaledWidth());
        frame = i;

        LabelWidget l = frame.delegate.createNamedText("Shop");
        l.getValue().setTopAligned(GameContext.getButtonSize());
        l.setScale(1.5f);

        ImageWidget piggyFrame = frame.delegate.createNamedImage("break_piggy_frame");

        // The piggy panel sits 200 from the frame's top and is stretched 1.2 times vertically
        // only.
        piggyFrame.getValue().setTopAligned(200);
        piggyFrame.setScaleY(1.2f);
        i = piggyFrame.delegate.createNamedImage("piggy");

        i.setImageOffsetX(-170);
        i.setGraphicScale(0.9f);
        i.setImageOffsetY(35);


        // Shows '0' until updateLabels writes the piggy amount.
        l = piggyFrame.delegate.createNamedText("0");
        l.setPositionX(-50);
        l.setColor(LevelResultScreen.textColor);
        l.setPositionY(25);
        piggyLabel = l;

        // The piggy button uses roundActions' piggyAdAction (piggy to coins by ad). On tablets it
        // also gets piggy and coin icons beside its label.
        Button b = piggyFrame.addButton("get_piggy", GameContext.roundActions.piggyAdAction, this);
        b.delegate.setX(130);
        b.delegate.setY(25);
        piggyButton = b;
        if (GameContext.isTablet()) {
            i = piggyButton.delegate.createNamedImage("piggy");
            i.setImageOffsetX(-10);
            i.setGraphicScale(0.75f);

            i = piggyButton.delegate.createNamedImage("coin_label");
            i.setImageOffsetX(66);
            i.setGraphicScale(0.75f);
        }

        l = piggyFrame.delegate.createNamedText(GameContext.isTablet() ?
            "Watch ad to turn to gold eggs!" : "Watch ad to get coins from piggy!");
        l.setPositionY(-35);
        l.setColor(LevelResultScreen.textColor);

        piggyButton.setReleaseEffect(Clock.buttonStyle);

        // The coin row sits 330 from the top; its label stays empty until updateLabels runs.
        GameBootstrap coinGroup = frame.delegate.addChild("coinParent");
        coinGroup.getValue().setTopAligned(330);

        i = coinGroup.createNamedImage("coin_label");
        i.setImageOffsetX(-140);
        l = coinGroup.createNamedText("");
        l.setPositionX(-40);
        l.setColor(LevelResultScreen.textColor);
        coinLabel = l;

        // Each item row is shifted 140 to the left here; the stacking loop below sets its vertical
        // place.
        GameBootstrap searchRow = frame.delegate.addChild("searchParent").setX(-140);

        // Every item icon is drawn twice: first a half-transparent, shadow-coloured copy at Y
        // offset -2, then the real icon at 3, five apart.
        i = searchRow.createNamedImage("item_search");
        i.setImageOffsetY(-2);
        i.setColor(Clock.shadowColor);
        i.setAlpha(0.5f);

        i = searchRow.createNamedImage("item_search");
        i.setImageOffsetY(3);

        // The search row gets no price button; search items come from the watch_search button with
        // searchAdAction, built further down.
        searchLabel = createCountLabel(searchRow);

        // The paint, clock and bomb rows share the child name explodeLabel; the rows are kept
        // through local variables, not looked up by name.
        GameBootstrap paintRow = frame.delegate.addChild("explodeLabel").setX(-140);

        i = paintRow.createNamedImage("item_paint");
        i.setImageOffsetY(-2);
        i.setColor(Clock.shadowColor);
        i.setAlpha(0.5f);

        i = paintRow.createNamedImage("item_paint");
        i.setImageOffsetY(3);
        paintLabel = createCountLabel(paintRow);

        // Each price button shows its price from the home screen's costs, formatted once at
        // creation. A price change later does not update the label.
        createPriceButton(paintRow, GameContext.roundActions.buyPaintAction, GameConfig.homeScreen.paintCost);

        GameBootstrap clockRow = frame.delegate.addChild("explodeLabel").setX(-140);

        i = clockRow.createNamedImage("icon_clock");
        i.setImageOffsetY(-2);
        i.setColor(Clock.shadowColor);
        i.setAlpha(0.5f);

        i = clockRow.createNamedImage("icon_clock");
        i.setImageOffsetY(3);
        clockLabel = createCountLabel(clockRow);

        createPriceButton(clockRow, GameContext.roundActions.buyClockAction, GameConfig.homeScreen.clockCost);

        GameBootstrap bombRow = frame.delegate.addChild("explodeLabel").setX(-140);

        i = bombRow.createNamedImage("item_bomb");
        i.setImageOffsetY(-2);
        i.setColor(Clock.shadowColor);
        i.setAlpha(0.5f);

        i = bombRow.createNamedImage("item_bomb");
        i.setImageOffsetY(3);
        bombLabel = createCountLabel(bombRow);

        createPriceButton(bombRow, GameContext.roundActions.buyBombAction, GameConfig.homeScreen.bombCost);

        GameBootstrap autoRow = frame.delegate.addChild("autoLabel").setX(-140);

        i = autoRow.createNamedImage("item_auto");
        i.setImageOffsetY(-2);
        i.setColor(Clock.shadowColor);
        i.setAlpha(0.5f);

        i = autoRow.createNamedImage("item_auto");
        i.setImageOffsetY(3);
        autoLabel = createCountLabel(autoRow);

        createPriceButton(autoRow, GameContext.roundActions.buyAutoAction, GameConfig.homeScreen.autoCost);

        b = frame.addButton("watch_search", GameContext.roundActions.searchAdAction, this);
        b.getValue().setTopAligned(410);
        b.setReleaseEffect(Clock.buttonStyle);
        watchSearchButton = b;

        // Stack the item rows vertically
        for (IndexedItem<GameBootstrap> next : new PrintList<>(new GameBootstrap[]{searchRow, clockRow, paintRow, bombRow, autoRow}).indexed()) {
            // Array order, not build order, sets the slots: search 0, clock 1, paint 2, bomb 3,
            // auto 4. So clock takes a slot before paint, although paint's row was built first.
            next.item.setTop(AngleUtils.spread(next.index, -80.0f, next.count) + frame.fitHeight(660));
        }

        // Continue runs closeShopAction and, like ExitPopup's cancel button, binds both pressed
        // and released.
        b = frame.addButton("yellow_button", GameContext.roundActions.closeShopAction, this);
        b.bindPressed();
        b.bindReleased();
        b.getValue().setBottomAligned(GameContext.isTablet() ? 100 : 67);
        b.setScale(1);
        b.delegate.createNamedText("Continue");
    }


    @Override
    public void onShow() {
        GameContext.pauseBoardAnimations();
    }

    /**
     * Each show*Value call only rewrites text; the five spaces in 'x     ' keep the count apart
     * from the sign. Effects come separately from the play*Gift methods.
     */
    public void showAutoValue(int v) {
        autoLabel.setText("x     " + v);
    }

    public void showBombValue(int v) {
        bombLabel.setText("x     " + v);
    }

    /**
     * Each play*Gift method plays the same effect through playGiftEffect on its own row's count
     * label.
     */
    public void playAutoGift() {
        playGiftEffect(autoLabel);
    }

    public void showSearchValue(int v) {
        searchLabel.setText("x     " + v);
    }

    public void playBombGift() {
        playGiftEffect(bombLabel);
    }

    public void showPaintValue(int v) {
        paintLabel.setText("x     " + v);
    }

    public void playSearchGift() {
        playGiftEffect(searchLabel);
    }

    public void showClockValue(int v) {
        clockLabel.setText("x     " + v);
    }

    public void playPaintGift() {
        playGiftEffect(paintLabel);
    }

    /**
     * Follows the same replace-then-schedule steps as spawnTempChild, but schedules a
     * PiggyFlyAction for a single search count.
     */
    public void spawnTempChildSingle(int searchCount) {
        if (tempChild != null && tempChild.isVisible()) { tempChild.destroy(); }
        tempChild = frame.delegate.addChild("tempChild");
        tempChild.schedule(new PiggyFlyAction(this, searchCount), 0.5f).useScaledTime();
    }

    public void playClockGift() {
        playGiftEffect(clockLabel);
    }

    /**
     * Adds a price button running action to row and returns its price label; the calls in
     * onRefresh ignore that return value.
     */
    public final LabelWidget createPriceButton(GameBootstrap row, Action action, int price) {
        ImageWidget priceButton = row.createSimpleButton("price_button", action, this).getImage();
        priceButton.setImageOffsetY(-3);
        priceButton.setGraphicScale(1.3f);

        if (GameContext.isTablet()) {
            ImageWidget coin = priceButton.delegate.createNamedImage("coin_label");
            coin.setGraphicScale(0.5f);
            // The coin offset goes through widthToLocal, so it follows the button's scale.
            coin.setImageOffsetX(priceButton.delegate.widthToLocal(18));
        }

        ImageWidget i = priceButton.delegate.createNamedImage("icon_x");
        i.setGraphicScale(GameContext.getScale() * 0.6f);
        i.setGraphicRotation(30);
        i.setImageOffset(105, 15);
        LabelWidget l = priceButton.delegate.createNamedText(Clock.numberFormat.formatInt(price));
        // setPosition(25, 0) followed by setPositionX(260) leaves the label at x 260, y 0.
        l.setPosition(25, 0);
        l.setPositionX(260);
        return l;
    }

    /**
     * Returns an empty label at x 100 in the row; it stays blank until a show*Value call or
     * updateItemLabels writes it.
     */
    public final LabelWidget createCountLabel(GameBootstrap row) {
        LabelWidget w = row.createNamedText("");
        w.delegate.setX(100);
        return w;
    }

    /**
     * Only the coin label gets the 'x  ' prefix. For example, updateLabels(1200, 35) sets the
     * piggy label to the formatted 35 and the coin label to 'x  ' followed by the formatted 1200.
     */
    public void updateLabels(int coins, int piggy) {
        piggyLabel.setText(Clock.numberFormat.formatInt(piggy));
        coinLabel.setText("x  " + Clock.numberFormat.formatInt(coins));
    }

    /**
     * Writes all seven labels in one call; it changes text only and plays no gift effects.
     */
    public void updateItemLabels(int coins, int piggy, int search, int paint, int clock, int bomb, int auto) {
        updateLabels(coins, piggy);
        showSearchValue(search);
        showPaintValue(paint);
        showClockValue(clock);
        showBombValue(bomb);
        showAutoValue(auto);
    }

    /**
     * Flies one piggy image per index from AngleUtils.range(3) along a curve from the piggy
     * label's centre to the coin label's centre, both measured relative to frame. Each piece
     * starts at opacity 0 and fades in. It waits its index times 0.2 s, so index 2 waits 0.4 s.
     * When its curve ends it is destroyed and runs a PiggyRewardAction given its index and the old
     * and new coin and piggy values.
     */
    public void animateBonusRewards(int oldCoins, int newCoins, int oldPiggy, int newPiggy) {
        if (tempChild != null && tempChild.isVisible()) { tempChild.destroy(); }
        tempChild = frame.delegate.addChild("tempChild");

        for (int i : AngleUtils.range(3)) {
            float pieceDelay = (float) i * 0.2f;

            ImageWidget w = tempChild.createNamedImage("piggy");

            w.setScale(0.75f);
            w.setOpacity(0);
            // The fade timer and the curve timer get the same delay and both use scaled time, so
            // fade-in and flight begin together.
            CountdownBase timer = w.delegate.fadeTo(1, 0).setStartDelay(pieceDelay);
            timer.useScaledTime();

            timer = ((CountdownBase) w.curveAlong(
                piggyLabel.localPositionOf(frame).add(piggyLabel.getCenter()),
                coinLabel.localPositionOf(frame).add(coinLabel.getCenter()),
                0.25f, 1.5f
            ).refresh().setEasing(EasingType._1_In)).setStartDelay(pieceDelay);

            timer.setDestroyOnComplete();
            timer.useScaledTime();
            timer.setCompleteListener(new PiggyRewardAction(this, i, oldCoins, newCoins, oldPiggy, newPiggy));
        }
    }

    public final void playGiftEffect(LabelWidget w) {
        TimedEffect e = w.createEffect("qiandaolibao");
        e.useTimeScale();
        e.setOffset(new Vector2(w.getCenter()));
        e.setScaleFactor(2);
    }
}
