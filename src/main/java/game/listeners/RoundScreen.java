/*
 * Tracks one round's pause flag, two scores and round-over flag, and turns them into a coin payout
 * when the round ends. ResultListener unpauses the screen and stores a result's coinsEarned and
 * coinBonus as the left and right scores; ResultCallback pauses it again and calls finishRound,
 * which adds the payout to coins and reports it to levelResultScreen. TurnAction reads and clears
 * roundOver before each level play, and the static accessors let these listener classes reach the
 * fields through a screen reference.
 */
package game.listeners;

import app.events.callbacks.Action;
import app.events.callbacks.ArgAction;
import app.game2.GameContext;
import app.state.params.ConfigBuilder;
import app.timer.countdown.LoopCountdown;
import app.animation.easing.EasingType;

import static app.game.GameUtil.getLevelInt;
import static app.game.GameUtil.getLevelString;
import static app.game.GameUtil.isAdReady;
import static app.game.GameUtil.logEvent;
import static app.game2.ResourceIds.resourceId14;
import static app.game2.ResourceIds.resourceId17;
import static app.game2.ResourceIds.resourceId21;
import static app.game2.ResourceIds.resourceId22;
import static app.game2.ResourceIds.resourceId23;
import static app.game2.ResourceIds.resourceId24;
import static app.game2.ResourceIds.resourceId25;

public class RoundScreen extends GameContext {

    /**
     * Set true by ResultCallback before finishRound and cleared by ResultListener; while true,
     * ResultCheckAction adds no callback and updateMusic takes its unpress branch.
     */
    public boolean paused;
    public int leftScore;
    public int rightScore;
    /**
     * Set by finishRound; on its next run TurnAction resets it to false instead of calling
     * flushPending.
     */
    public boolean roundOver;

    public ArgAction<RoundState> stateListener = new ResultListener(this);
    public Action turnAction = new TurnAction(this);
    public Action checkAction = new ResultCheckAction(this);

    public static boolean isPaused(RoundScreen screen) {
        return screen.paused;
    }

    /**
     * Each setter returns the value it just stored, so a call can be used as an expression.
     */
    public static int setLeftScore(RoundScreen screen, int score) {
        screen.leftScore = score;
        return screen.leftScore;
    }

    public static boolean setPaused(RoundScreen screen, boolean paused) {
        screen.paused = paused;
        return screen.paused;
    }

    public static boolean isRoundOver(RoundScreen screen) {
        return screen.roundOver;
    }

    public static int setRightScore(RoundScreen screen, int score) {
        screen.rightScore = score;
        return screen.rightScore;
    }

    public static boolean setRoundOver(RoundScreen screen, boolean over) {
        screen.roundOver = over;
        return screen.roundOver;
    }

    /**
     * Forwards to the instance method without checking paused or roundOver; the once-only guard
     * lives in ResultCallback.
     */
    public static void finishRound(RoundScreen screen) {
        screen.finishRound();
    }

    /**
     * A plain value holder for one round's result; ResultListener reads only coinsEarned and
     * coinBonus from it.
     */
    public static class RoundState {
        public int level;
        public boolean lastStage;
        public boolean streakComplete;
        public int streak;
        public int streakNeeded;
        public int stage;
        public long score;
        public long totalScore;
        public float timeLeftRatio;
        public double scoreMultiplier;
        public long scoreBonus;
        public int newTile;
        public int combo;
        public int bestCombo;
        public int coinsEarned;
        public int comboTotal;
        public int coinBonus;
        public int piggyEarned;
        public int coinTotal;
        public int piggyTotal;
        public float timeSpent;

        /**
         * Copies each of the 21 arguments into the field of the same name, in declaration order.
         */
        public RoundState(
                int level,
                boolean lastStage,
                boolean streakComplete,
                int streak,
                int streakNeeded,
                int stage,
                long score,
                long totalScore,
                float timeLeftRatio,
                double scoreMultiplier,
                long scoreBonus,
                int newTile,
                int combo,
                int bestCombo,
                int coinsEarned,
                int comboTotal,
                int coinBonus,
                int piggyEarned,
                int coinTotal,
                int piggyTotal,
                float timeSpent
        ) {
            this.level = level;
            this.lastStage = lastStage;
            this.streakComplete = streakComplete;
            this.streak = streak;
            this.streakNeeded = streakNeeded;
            this.stage = stage;
            this.score = score;
            this.totalScore = totalScore;
            this.timeLeftRatio = timeLeftRatio;
            this.scoreMultiplier = scoreMultiplier;
            this.scoreBonus = scoreBonus;
            this.newTile = newTile;
            this.combo = combo;
            this.bestCombo = bestCombo;
            this.coinsEarned = coinsEarned;
            this.comboTotal = comboTotal;
            this.coinBonus = coinBonus;
            this.piggyEarned = piggyEarned;
            this.coinTotal = coinTotal;
            this.piggyTotal = piggyTotal;
            this.timeSpent = timeSpent;
        }
    }

    /**
     * Keeps the music button in step with three conditions: not paused, an ad ready, and music on.
     * Each branch checks isEnabled first, so a call acts only when the button's enabled state
     * disagrees with those conditions, and does nothing when musicButton is null.
     */
    public void updateMusic() {
        if (levelResultScreen.musicButton != null) {
            if (!paused
                    && isAdReady()
                    && levelResultScreen.isMusicOn()
            ) {
                if (!levelResultScreen.musicButton.isEnabled()) {
                    levelResultScreen.musicButton.press();
                    // The scale loop swings between 1.2 and 1.27, with every duration set to 1.3,
                    // in-out easing and scaled time.
                    LoopCountdown loop = levelResultScreen.musicButton.createScaleLoop(new float[]{1.2f, 1.27f});
                    loop.setAllDurations(1.3f);
                    loop.setEasing(EasingType._1_InOut).useScaledTime();
                }
            } else {
                if (levelResultScreen.musicButton.isEnabled()) {
                    levelResultScreen.musicButton.unpress();
                    levelResultScreen.musicButton.clearLabel();
                }
            }
        }
    }

    /**
     * Ends the round: marks it over, adds the computed bonus to coins, saves,
     * logs the result and hands the levelResultScreen the old and new values.
     */
    public final void finishRound() {
        roundOver = true;
        // Read before the increase so recordRound gets the coin total from both before and after
        // the payout.
        int prevScore = progressData.data.coins.getValue();
        // Equals (leftScore + rightScore) * (m - 1), with m the resourceId21 level int, so only
        // the amount beyond the base scores is paid; left 10, right 5, m 3 gives 30 + 15 - 10 - 5
        // = 30. An m of 1 pays zero, and an m of 0 pays minus the sum of both scores.
        int score = leftScore * getLevelInt(resourceId21) + rightScore * getLevelInt(resourceId21) - leftScore - rightScore;
        progressData.data.coins.increase(score);
        progressData.save();
        logEvent(getLevelString(resourceId22), buildResultParams(score));
        levelResultScreen.recordRound(leftScore, rightScore, getLevelInt(resourceId21), prevScore, progressData.data.coins.getValue());
    }

    /**
     * Builds the result event's params from the level index, stage, both scores and the given
     * payout, each under a key string looked up from its resource id.
     */
    public final ConfigBuilder buildResultParams(int result) {
        ConfigBuilder config = new ConfigBuilder();
        config.putInt(getLevelString(resourceId14), progressData.data.level.levelIndex.getValue());
        config.putInt(getLevelString(resourceId17), progressData.data.level.stage.getValue());
        config.putInt(getLevelString(resourceId23), leftScore);
        config.putInt(getLevelString(resourceId24), rightScore);
        config.putInt(getLevelString(resourceId25), result);
        return config;
    }
}
