/*
 * Builds the level result panel over a dimmed backdrop and then counts the round's numbers onto
 * it. onRefresh lays out the frame, the value rows, the coin and piggy rows, the streak bar and
 * two buttons, and createValue places each value label. accept needs onRefresh to have run first,
 * because it writes into those labels and the bar fill, and it staggers the count-ups by start
 * delays from 0 to 4.5 seconds. recordRound counts the coin values again, from the base amounts to
 * the multiplied ones, and sets the HUD total. The static getters hand out the widgets of a given
 * screen.
 */
package app.piggy.screen;

import app.game.Clock;
import app.game.GameConfig;
import app.game.GameUtil;
import app.game2.GameBootstrap;
import app.game2.GameContext;
import app.ui.button.Button;
import com.badlogic.gdx.graphics.Color;
import game.listeners.RoundScreen.RoundState;
import game.scene.SceneComponent;
import scene.widgets.ImageWidget;
import scene.widgets.LabelWidget;

/**
 * The level result ("Finish"): the level, the score and its bonus, the coins and their bonus, the
 * piggy, and the streak bar toward the next level, counted up one after another. A level-up fills
 * the bar and bursts the star. The watch button offers the ad that multiplies the coins, and
 * recordRound counts the coins up to the multiplied amounts.
 */
public class LevelResultScreen extends SceneComponent<LevelResultScreen> {
    /**
     * The result and shop values; light, so they read on the dark frames.
     */
    public static final Color textColor = new Color(Color.GOLD);
    /**
     * Seconds a reward effect takes to fly to its target.
     */
    public static final float FLY_TIME = 0.8f;

    public ImageWidget frame;
    /**
     * Every label here except rankLabel, the "Level" title, comes from createValue.
     */
    public LabelWidget rankLabel, rankValue, rankBonusValue, scoreValue, scoreBonusValue;
    public LabelWidget coinValue, coinValueShadow, piggyValue, countLabel;
    /**
     * loadingBarFill is drawn inside the bar image, and its UMax sets how much of the bar shows as
     * filled.
     */
    public ImageWidget loadingBarFill, starIcon, rewardItemIconB, unlockedIcon;
    public GameBootstrap childGroup, rewardGroup, unlockedGroup;
    /**
     * Despite its name, this is the watch button, wired to the round screen's checkAction.
     */
    public Button musicButton;

    @Override
    public void onRefresh() {
        // The backdrop is the blank texture with full UVs, shadow-coloured at 70% alpha, and it is
        // created before the frame.
        ImageWidget i = delegate.createNamedImage(GameConfig.blankTexture);
        i.resetUv();
        i.setAlpha(0.7f);
        i.setColor(Clock.shadowColor);
        frame = delegate.createNamedImage("finish_frame");
        // The frame is centred vertically and scaled with the screen width.
        frame.delegate.setY(GameContext.getCenterY());
        frame.setScale(GameContext.getScaledWidth());

        rankLabel = frame.delegate.createNamedText("Level");
        rankLabel.getValue().setTopAligned(GameContext.getButtonSize());
        rankLabel.setScale(1.5f);
        // The rows step down by 70: level at 330, score at 260, coins at 190, piggy at 120 and the
        // bar at 50. Each row puts its value at x -60 and its bonus at +60.
        rankValue = createValue(-60, 330);
        rankBonusValue = createValue(60, 330);

        scoreValue = createValue(-60, 260);
        scoreBonusValue = createValue(60, 260);

        // Only the coin icon sits in this group, 140 to its left. The coin labels hang on the
        // frame at the same top, 190.
        rewardGroup = frame.delegate.addChild("coinParent").setTop(190);
        rewardItemIconB = rewardGroup.createNamedImage("coin_label");
        rewardItemIconB.setImageOffsetX(-140);
        coinValue = createValue(-40, 190);
        coinValueShadow = createValue(80, 190);

        // Same layout as the coin row: the piggy icon is in the group and piggyValue is on the
        // frame at top 120.
        unlockedGroup = frame.delegate.addChild("piggyParent").setTop(120);
        unlockedIcon = unlockedGroup.createNamedImage("piggy");
        unlockedIcon.setImageOffsetX(-140);
        piggyValue = createValue(-40, 120);

        ImageWidget bar = frame.delegate.createNamedImage("loading_bar");
        bar.delegate.setTop(50);
        // The fill uses the same image as the bar and is its child, so cropping its UMax shows a
        // partly filled bar.
        loadingBarFill = bar.delegate.createNamedImage("loading_bar");
        countLabel = bar.delegate.createNamedText("0");
        countLabel.setColor(textColor);
        starIcon = bar.delegate.createNamedImage("icon_button_star");
        starIcon.delegate.setX(160);

        childGroup = frame.delegate.addChild("childGroup");

        // The two bottom offsets differ by 100 on both tablet and phone, so the watch button
        // always sits one step above Continue.
        musicButton = frame.addButton("long_watch_button", GameContext.roundScreen.checkAction, this);
        musicButton.getValue().setBottomAligned(GameContext.isTablet() ? 200 : 192);
        Button b = frame.addButton("yellow_button", GameContext.roundScreen.turnAction, this);
        b.getValue().setBottomAligned(GameContext.isTablet() ? 100 : 92);
        b.delegate.createNamedText("Continue");
    }

    @Override
    public void onUpdateFrame() {
        // Runs the same turnAction that the Continue button is wired to.
        GameContext.roundScreen.turnAction.run();
    }

    /**
     * Makes a "0" label on the frame in the text colour, at x and with its top at y.
     */
    public final LabelWidget createValue(float x, float y) {
        LabelWidget l = frame.delegate.createNamedText("0");
        l.delegate.setX(x);
        l.delegate.setTop(y);
        l.setColor(textColor);
        return l;
    }

    /**
     * True while the music is on; the watch button pulses only then.
     */
    public boolean isMusicOn() {
        // A volume of 0 counts as off.
        return GameUtil.gameData.data.musicVolume > 0;
    }

    /**
     * Counts up the round's result, one value after another.
     */
    public void accept(RoundState result) {
        // Only the level count is started at once. The rest run from 0 up to their result value
        // after their delays: score at 0.5 s, score bonus and multiplier at 1, coins at 1.5, coin
        // bonus at 2 and piggy at 2.5.
        delegate.addEffect(new ShowIntValueAction(this), 0, result.stage, 1).start();
        delegate.addEffect(new ShowDoubleValueAction(this), 0, result.score, 1).setStartDelay(0.5f);
        delegate.addEffect(new ShowPlusDoubleAction(this), 0, result.scoreBonus, 1).setStartDelay(1);
        delegate.addEffect(new ShowDoubleTextAction(this), 0, result.scoreMultiplier, 1).setStartDelay(1);
        delegate.addAnimation(new ShowCoinValueAction(this), 0, result.coinsEarned, 1).setStartDelay(1.5f);
        // Gift pulses and reward effects are scheduled at 2.5, 3 and 3.5 s, after the coin count
        // has begun at 1.5 s.
        delegate.schedule(new ShowGiftPulseAction(this), 2.5f);
        delegate.schedule(new ShowMinibuyRewardAction(this), 2.5f);
        delegate.addAnimation(new ShowPlusFloatAction(this), 0, result.coinBonus, 1).setStartDelay(2);
        delegate.schedule(new ShowGiftPulseWithRewardAction(this), 3);
        delegate.addAnimation(new ShowPiggyValueAction(this), 0, result.piggyEarned, 1).setStartDelay(2.5f);
        delegate.schedule(new ShowMinibuyAltRewardAction(this), 3.5f);

        // The streak before this level, as a share of the streak that raises the level; a new
        // streak of 0 means this level completed it.
        int streak = result.streak == 0 ? result.streakNeeded - 1 : result.streak - 1;
        // Example: with streakNeeded 5 and streak 3, the bar starts at 2/5 = 0.4 and the label at
        // 2. With streak 0 it starts at 4/5 = 0.8 and the label at 4.
        loadingBarFill.setUMax((float) streak / result.streakNeeded);
        countLabel.setText(streak);
        // Completing the level skips the bar animation. It shows the bonus-up at 3.5 s and then
        // bursts the star at 4.5 s.
        if (result.streak == 0) {
            delegate.schedule(new ShowBonusUpAction(this, result.streakNeeded), 3.5f);
            delegate.schedule(new ShowStarExplodeAction(this), 4.5f);
        } else {
            // Fills from the current UMax to the new share after 3.5 s, for example from 0.4 to
            // 0.6. The label is set to the new streak at once.
            delegate.addAnimation(loadingBarFill.createScaleCallback(), loadingBarFill.uMax, (float) result.streak / result.streakNeeded, 1).setStartDelay(3.5f);
            countLabel.setText(result.streak);
        }
    }

    /**
     * After the ad: the coins and their bonus count up to the multiplied amounts, and the HUD gets
     * the new coin total.
     */
    public void recordRound(int coins, int bonus, int multiplier, int oldTotal, int newTotal) {
        // Example: 40 coins at multiplier 3 count from 40 to 120, and a bonus of 10 counts to 30.
        // Both start immediately.
        delegate.addAnimation(new ShowMultipliedCoinValueAction(this), coins, coins * multiplier, 1).start();
        delegate.addAnimation(new ShowPlusFloatAction(this), bonus, bonus * multiplier, 1).start();
        delegate.schedule(new ShowGiftPulseAction(this), 1);
        delegate.schedule(new ShowGiftPulseWithRewardAction(this), 1);
        // The HUD gets the final total at once, before the count-ups end.
        GameConfig.gameHud.setCoinCount(newTotal);
    }

    /**
     * Each static accessor returns one widget field of the given screen. The field is null until
     * onRefresh has run.
     */
    public static LabelWidget getCountLabel(LevelResultScreen screen) {
        return screen.countLabel;
    }

    public static LabelWidget getRankValue(LevelResultScreen screen) {
        return screen.rankValue;
    }

    public static LabelWidget getScoreValue(LevelResultScreen screen) {
        return screen.scoreValue;
    }

    public static LabelWidget getScoreBonusValue(LevelResultScreen screen) {
        return screen.scoreBonusValue;
    }

    public static LabelWidget getPiggyValue(LevelResultScreen screen) {
        return screen.piggyValue;
    }

    public static LabelWidget getRankBonusValue(LevelResultScreen screen) {
        return screen.rankBonusValue;
    }

    public static LabelWidget getCoinValue(LevelResultScreen screen) {
        return screen.coinValue;
    }

    public static LabelWidget getCoinValueShadow(LevelResultScreen screen) {
        return screen.coinValueShadow;
    }

    public static ImageWidget getLoadingBarFill(LevelResultScreen screen) {
        return screen.loadingBarFill;
    }

    public static LabelWidget getRankLabel(LevelResultScreen screen) {
        return screen.rankLabel;
    }

    public static ImageWidget getStarIcon(LevelResultScreen screen) {
        return screen.starIcon;
    }

    public static GameBootstrap getChildGroup(LevelResultScreen screen) {
        return screen.childGroup;
    }

    public static GameBootstrap getRewardGroup(LevelResultScreen screen) {
        return screen.rewardGroup;
    }

    public static GameBootstrap getUnlockedGroup(LevelResultScreen screen) {
        return screen.unlockedGroup;
    }

    public static ImageWidget getRewardItemIconB(LevelResultScreen screen) {
        return screen.rewardItemIconB;
    }

    public static ImageWidget getUnlockedIcon(LevelResultScreen screen) {
        return screen.unlockedIcon;
    }
}
