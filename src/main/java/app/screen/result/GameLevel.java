/*
 * Runs one timed level: it watches a countdown and an elapsed stopwatch, and on completion works
 * out streak, stage, score and coin results, logs them, fills the result screen and schedules the
 * round summary. When time runs out, onTimeUp schedules MenuAction, which either offers a continue
 * through StartStopListener or leads to showGameOver, whose overlay ends in ReadyAction and then
 * QuitAction. The timer and board fields are set by LevelStarter.setupLevel, so completion,
 * pausing and the parameter builders rely on it having run first.
 */
package app.screen.result;

import app.game2.GameContext;

import common.Keys;

import game.listeners.RoundScreen.RoundState;

import app.progress.ProgressData;

import app.game.AngleUtils;

import app.game.GameConfig;

import app.game.GameUtil;

import app.timer.Stopwatch;

import app.timer.countdown.CountdownBase;

import app.events.callbacks.Action;

import app.ui.action.timed.TimedEffect;

import app.game2.GameBootstrap;

import scene.widgets.ImageWidget;

import app.state.StateListener;

import app.state.params.ConfigBuilder;

import app.collect.PrintList;

import app.level.LevelServices;

import app.grid.Cell;

import app.grid.CellView;

public class GameLevel extends LevelServices<GameLevel> {

    /**
     * Multiplies the full timer given on a continue in StartStopListener; the static block sets it
     * to 1.0, which leaves the duration unchanged.
     */
    public static float timeScale;
    public Action exitAction;
    /**
     * Continues taken this level; StartStopListener raises it, and it goes into each logged
     * parameter set and the quit time estimate.
     */
    public int turnCount;
    /**
     * Stopwatch added by LevelStarter; its elapsed value is the time spent reported on completion.
     */
    public Stopwatch board;
    /**
     * Countdown created by LevelStarter; its remaining time drives the bonus text, the result
     * ratios and the cap in addTime.
     */
    public CountdownBase timer;
    public Action menuAction;
    /**
     * True while the countdown is above 30 seconds, so onUpdate can tell when it crosses down to
     * 30.
     */
    public boolean warned;
    public StateListener stateListener;

    public static float getTimeScale() {
        return GameLevel.timeScale;
    }

    public GameLevel() {
        this.menuAction = new MenuAction(this);
        this.stateListener = new StartStopListener(this);
        this.exitAction = new QuitAction(this);
    }

    /**
     * Acts only while the board runs and the countdown ticks: above 30 seconds warned is set, and
     * the first update at 30 or less clears it and shows the time bonus text once. If addTime
     * lifts the time above 30 again, the text can show again on the next drop.
     */
    @Override
    public void onUpdate() {
        if (this.getBoardGrid().running && this.timer != null && this.timer.isRunning()) {
            if (this.timer.getTime() > 30.0f) {
                if (!this.warned) {
                    this.warned = true;
                }
            } else if (this.warned) {
                this.warned = false;
                this.getBattleScene().showTimeBonusText();
            }
        }
    }

    /**
     * Every result is derived from the stored progress values first; the new totals go to the
     * result screen through applyValues and to the log, and the round summary runs after the delay
     * returned by playExplode.
     */
    public void completeLevel() {
        // stop the running level
        this.getBoardGrid().stopAnimations();

        // streak length needed to raise the level
        final int streakNeeded = this.getLevelConfig().getMultiplier(GameContext.progressData.data.level.stage.getValue().intValue());

        // level 100 is the last one
        final boolean lastStage = GameContext.progressData.data.level.stage.getValue().intValue() == 100;

        // the streak restarts on the last level or once the level is raised
        final boolean streakComplete = GameContext.progressData.data.level.streak.getValue().intValue() + 1 >= streakNeeded;
        // Example: at stage 15 getMultiplier gives (int) (1 + 1.5) = 2, so a stored streak of 1
        // completes it, the streak becomes 0 and the stage rises to 16; a stored streak of 0
        // becomes 1 and the stage stays 15.
        final boolean streakEnds = lastStage || streakComplete;
        final int newStreak = streakEnds ? 0 : (GameContext.progressData.data.level.streak.getValue().intValue() + 1);
        // The level moves up by one only when the streak reaches the multiplier, and never past 100.
        final int newStage = AngleUtils.maxInt(GameContext.progressData.data.level.stage.getValue().intValue() + (streakComplete && !lastStage ? 1 : 0), 1);
        // A tenth per stage of the new stage, about 1.6 at stage 16; it scales the score bonus,
        // the coin bonus and the piggy coins, so a level score of 1000 gives a bonus of 1600.
        final double scoreProgress = newStage * (double) 0.1f;
        final long scoreBonus = (long) (GameContext.currentLevel.scoreValue.getValue().longValue() * scoreProgress);
        // getDropSpeed returns the stored drop speed whatever index it gets, so this is the full
        // countdown length.
        final float fullTime = this.getLevelConfig().getDropSpeed(GameContext.progressData.data.level.levelIndex.getValue().intValue());
        final float timeLeftRatio = this.timer.getTime() / fullTime;
        final float timeSpent = this.board.elapsed;
        final int nextCellCount = this.getLevelConfig().cellCountFor(GameContext.progressData.data.level.levelIndex.getValue().intValue() + 1);
        final int cellCount = this.getLevelConfig().cellCountFor(GameContext.progressData.data.level.levelIndex.getValue().intValue());
        // When the next index allows more colors, the new one is the counts entry at nextCellCount
        // - 1, e.g. entry 12 when 12 colors become 13; otherwise -1 marks no new tile.
        final int newTile = (nextCellCount > cellCount) ? GameContext.progressData.data.level.counts.get(this.getLevelConfig().cellCountFor(GameContext.progressData.data.level.levelIndex.getValue().intValue() + 1) - 1).intValue() : -1;
        final int comboTotal = GameContext.currentLevel.comboValue.getValue().intValue();
        // Example: combo 40, a reward factor of 0.5 and a fraction of 1.6 give 20 coins, 32 bonus
        // coins and 64 piggy coins, each truncated.
        final int coinsEarned = (int) (comboTotal * GameUtil.getLevelFloat(Keys.COIN_REWARD_FACTOR));
        final int coinBonus = (int) (coinsEarned * scoreProgress);
        final int piggyEarned = (int) (comboTotal * scoreProgress);
        final int coins = GameContext.progressData.data.coins.getValue().intValue() + coinsEarned + coinBonus;
        final long totalScore = GameContext.currentLevel.bonusValue.getValue().longValue() + scoreBonus;
        final int newLevelIndex = GameContext.progressData.data.level.levelIndex.getValue().intValue() + 1;
        final int piggy = GameContext.progressData.data.piggyCoins.getValue().intValue() + piggyEarned;
        // A completed level adds one clock item; search and paint counts pass through unchanged.
        final int searchCount = GameContext.progressData.data.searchCount.getValue().intValue() + 0;
        final int clockCount = GameContext.progressData.data.clockCount.getValue().intValue() + 1;
        final int paintCount = GameContext.progressData.data.paintCount.getValue().intValue() + 0;

        // report the completed level
        GameUtil.logEvent(GameUtil.getLevelString(Keys.EVENT_LEVEL_COMPLETE), this.buildStatsData(totalScore, coins, piggy, fullTime, timeSpent));

        // update the status panel with the new values
        this.getResultScreen().applyValues(coins, totalScore, newLevelIndex, piggy, newStreak, newStage, searchCount, clockCount, paintCount);

        // schedule the round result after the board animation
        final float resultDelay = this.getBattleScene().playExplode(2.0f);
        GameConfig.gameHud.pauseCandy();
        // The summary gets the level index minus one; the timer is used here and must be set, as in all of
        // this class.
        delegate.schedule(GameContext.gameScreen.scoreAction.bind(new RoundState(GameContext.progressData.data.level.levelIndex.getValue().intValue() - 1, lastStage, streakComplete, newStreak, streakNeeded,
                newStage, GameContext.currentLevel.scoreValue.getValue().longValue(), GameContext.progressData.data.level.totalScore.getValue().longValue(), timeLeftRatio, scoreProgress, scoreBonus, newTile, 1, 1,
                coinsEarned, comboTotal, coinBonus, piggyEarned, coins, piggy, timeSpent)), resultDelay);
    }

    /**
     * The level is reported counted from 1, coins and piggy coins are the new totals passed in
     * while item counts are the stored ones, and the time ratio divides stopwatch time by the full
     * countdown, e.g. 45 of 60 seconds gives 0.75.
     */
    public ConfigBuilder buildStatsData(final long totalScore, final int coins, final int piggy, final float fullTime, final float timeSpent) {
        final ConfigBuilder builder = new ConfigBuilder();
        builder.putInt(GameUtil.getLevelString(Keys.PARAM_LEVEL), GameContext.progressData.data.level.levelIndex.getValue().intValue() + 1);
        builder.putLong(GameUtil.getLevelString(Keys.PARAM_SCORE), totalScore);
        builder.putInt(GameUtil.getLevelString(Keys.PARAM_COINS), coins);
        builder.putInt(GameUtil.getLevelString(Keys.PARAM_PIGGY_COINS), piggy);
        builder.putInt(GameUtil.getLevelString(Keys.PARAM_SEARCH_COUNT), GameContext.progressData.data.searchCount.getValue().intValue());
        builder.putInt(GameUtil.getLevelString(Keys.PARAM_CLOCK_COUNT), GameContext.progressData.data.clockCount.getValue().intValue());
        builder.putInt(GameUtil.getLevelString(Keys.PARAM_PAINT_COUNT), GameContext.progressData.data.paintCount.getValue().intValue());
        builder.putInt(GameUtil.getLevelString(Keys.PARAM_BOMB_COUNT), GameContext.progressData.data.bombCount.getValue().intValue());
        builder.putInt(GameUtil.getLevelString(Keys.PARAM_SHUFFLE_USED), getColorExplode().explosions);
        builder.putInt(GameUtil.getLevelString(Keys.PARAM_TIME_USED), getPulse().explosions);
        builder.putInt(GameUtil.getLevelString(Keys.PARAM_HINT_USED), getDetonator().count);
        builder.putInt(GameUtil.getLevelString(Keys.PARAM_BOMB_USED), getChainExplode().explosions);
        builder.putInt(GameUtil.getLevelString(Keys.PARAM_CONTINUES), this.turnCount);
        builder.putFloat(GameUtil.getLevelString(Keys.PARAM_TIME_LEFT), this.timer.getTime());
        builder.putFloat(GameUtil.getLevelString(Keys.PARAM_TIME_SPENT), timeSpent);
        builder.putFloat(GameUtil.getLevelString(Keys.PARAM_TIME_RATIO), timeSpent / fullTime);
        return builder;
    }

    /**
     * The time-up display's returned duration sets when MenuAction runs to decide between a
     * continue and game over.
     */
    public void onTimeUp() {
        this.getResultScreen().pushState();
        final float duration = this.getBattleScene().showTimeUp();
        delegate.schedule(this.menuAction, duration);
    }

    /**
     * pauseLevel and resumeLevel stop and restart the same three clocks, so paused time counts
     * toward neither the countdown nor the stopwatch.
     */
    public void pauseLevel() {
        this.timer.stop();
        GameConfig.gameHud.pauseCandy();
        this.board.pause();
    }

    public void resumeLevel() {
        this.timer.start();
        GameConfig.gameHud.resumeCandy();
        this.board.resume();
    }

    /**
     * StartStopListener logs these after raising turnCount, so the count includes the continue
     * being taken.
     */
    public final ConfigBuilder buildContinueParams() {
        final ConfigBuilder builder = new ConfigBuilder();
        builder.putInt(GameUtil.getLevelString(Keys.PARAM_LEVEL), GameContext.progressData.data.level.levelIndex.getValue().intValue() + 1);
        builder.putInt(GameUtil.getLevelString(Keys.PARAM_CONTINUE_COUNT), this.turnCount);
        return builder;
    }

    public ConfigBuilder buildQuitParams() {
        final ConfigBuilder builder = new ConfigBuilder();
        builder.putInt(GameUtil.getLevelString(Keys.PARAM_LEVEL), GameContext.progressData.data.level.levelIndex.getValue().intValue() + 1);
        builder.putInt(GameUtil.getLevelString(Keys.PARAM_COINS), GameContext.progressData.data.coins.getValue().intValue());
        builder.putInt(GameUtil.getLevelString(Keys.PARAM_PIGGY_COINS), GameContext.progressData.data.piggyCoins.getValue().intValue());
        builder.putInt(GameUtil.getLevelString(Keys.PARAM_SEARCH_COUNT), GameContext.progressData.data.searchCount.getValue().intValue());
        builder.putInt(GameUtil.getLevelString(Keys.PARAM_CLOCK_COUNT), GameContext.progressData.data.clockCount.getValue().intValue());
        builder.putInt(GameUtil.getLevelString(Keys.PARAM_PAINT_COUNT), GameContext.progressData.data.paintCount.getValue().intValue());
        builder.putInt(GameUtil.getLevelString(Keys.PARAM_BOMB_COUNT), GameContext.progressData.data.bombCount.getValue().intValue());
        builder.putInt(GameUtil.getLevelString(Keys.PARAM_SHUFFLE_USED), getColorExplode().explosions);
        builder.putInt(GameUtil.getLevelString(Keys.PARAM_TIME_USED), getPulse().explosions);
        builder.putInt(GameUtil.getLevelString(Keys.PARAM_HINT_USED), getDetonator().count);
        builder.putInt(GameUtil.getLevelString(Keys.PARAM_BOMB_USED), getChainExplode().explosions);
        builder.putInt(GameUtil.getLevelString(Keys.PARAM_CONTINUES), this.turnCount);
        final float fullTime = this.getLevelConfig().getDropSpeed(GameContext.progressData.data.level.levelIndex.getValue().intValue());
        // Each continue counts as one more full countdown, minus the time still left, plus
        // GameContext.savedFloatD per getPulse explosion. Example: one continue, a 60 second
        // countdown, 20 seconds left and no explosions give 2 × 60 − 20 = 100 seconds, a ratio of
        // about 1.67.
        final float timeSpent = (this.turnCount + 1) * fullTime - this.timer.getTime() + getPulse().explosions * GameContext.savedFloatD;
        builder.putFloat(GameUtil.getLevelString(Keys.PARAM_TIME_SPENT), timeSpent);
        builder.putFloat(GameUtil.getLevelString(Keys.PARAM_TIME_RATIO), timeSpent / fullTime);
        return builder;
    }

    /**
     * The countdown never ends above its full length: with 60 full and 50 left, adding 15 gives
     * 65, cut back to 60. The battle scene still gets the requested seconds, not the amount kept.
     */
    public void addTime(final float seconds) {
        this.getGameLevel().timer.addTime(seconds);

        final float fullTime = this.getLevelConfig().getDropSpeed(GameContext.progressData.data.level.levelIndex.getValue().intValue());
        if (this.getGameLevel().timer.getTime() > fullTime) {
            this.getGameLevel().timer.setTime(this.getLevelConfig().getDropSpeed(GameContext.progressData.data.level.levelIndex.getValue().intValue()));
        }
        this.getBattleScene().updateTimer(seconds);
    }

    public final void showGameOver() {
        // The level is over: back on the HUD (which resumes the board) the spent timer must not
        // count as another time-up.
        GameContext.currentLevel.ready = false;
        GameContext.gameScreen.continueAction.run();
        for (final int i : AngleUtils.range(3)) {
            this.revealPair();
        }

        final GameBootstrap gameOverOverlay = delegate.addChild("gameOver");
        gameOverOverlay.getValue().toFront();
        gameOverOverlay.setUniformScale(1.3f);

        final TimedEffect timedEffect = gameOverOverlay.createEffect("fx_text_game_over");
        timedEffect.schedule(0.5f);
        timedEffect.setSpeed(1.2f);

        // The same ReadyAction runs on a tap and is also scheduled four seconds ahead, so the
        // overlay leaves without input too.
        final ReadyAction onGameQuit = new ReadyAction(this, gameOverOverlay);
        // A clear full-screen button takes the tap.
        gameOverOverlay.createSimpleButton(GameConfig.blankTexture, onGameQuit, null).getImage().resetUv().setAlpha(0);
        gameOverOverlay.schedule(onGameQuit, 4.0f).start();
    }

    /**
     * Takes the first linkable pair from the move search; only when neither slot is selected does
     * it show beams over its cells for 3.5 seconds and call cellSelected with false on both slots,
     * otherwise nothing happens.
     */
    public void revealPair() {
        final ItemChoice pair = this.getMoveSearch().firstPairAndSolver();
        if (!this.getBattleScene().isCellSelected(pair.leftSlot) && !this.getBattleScene().isCellSelected(pair.rightSlot)) {
            this.getBattleScene().playExplodeBeams(pair.items, 3.5f);
            this.getBattleScene().cellSelected(pair.leftSlot, false);
            this.getBattleScene().cellSelected(pair.rightSlot, false);
        }
    }

    public static StateListener getStateListener(final GameLevel level) {
        return level.stateListener;
    }

    /**
     * Post-increment: a first continue returns 0 and leaves turnCount at 1.
     */
    public static int incrementTurnCount(final GameLevel level) {
        return level.turnCount++;
    }

    public static ConfigBuilder getContinueParams(final GameLevel level) {
        return level.buildContinueParams();
    }

    public static void triggerGameOver(final GameLevel level) {
        level.showGameOver();
    }

    public static Action getExitAction(final GameLevel level) {
        return level.exitAction;
    }

    static {
        GameLevel.timeScale = 1.0f;
    }

    /**
     * One linkable pair from the move search: its cells plus the two cell views revealPair checks
     * and updates.
     */
    public static class ItemChoice
    {
        public PrintList<Cell> items;
        public CellView leftSlot;
        public CellView rightSlot;

        public ItemChoice(final PrintList<Cell> items, final CellView left, final CellView right) {
            this.items = items;
            this.leftSlot = left;
            this.rightSlot = right;
        }
    }

}
