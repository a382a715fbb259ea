package app.screen.result;

import app.game2.GameContext;

import common.Keys;

import game.listeners.RoundState;

import app.progress.ProgressData;

import app.game.AngleUtils;

import app.game.GameConfig;

import app.game.GameUtil;

import engine.clock.ElapsedClock;

import engine.clock.timer.CountdownTimer;

import engine.flow.action.Action;

import app.ui.action.timed.TimedEffect;

import engine.node.view.Overlay;

import scene.widgets.ImageWidget;

import app.state.StateListener;

import app.state.params.ConfigBuilder;

import app.collect.PrintList;

import app.level.LevelServices;

import game.play.cell.GridItem;

import game.play.cell.GridSlot;

public class GameLevel extends LevelServices<GameLevel> {

    /**
     * Global time multiplier applied to continue timers; the static block sets it to 1.
     */
    public static float timeScale;
    public Action exitAction;
    public int turnCount;
    public ElapsedClock board;
    public CountdownTimer timer;
    public Action menuAction;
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
     * The warning plays once each time the timer drops to 30 or below; the flag rearms only after
     * it rises above 30 again.
     */
    @Override
    public void onUpdate() {
        if (this.getGameState().running && this.timer != null && this.timer.isActive()) {
            if (this.timer.getTime() > 30.0f) {
                if (!this.warned) {
                    this.warned = true;
                }
            } else if (this.warned) {
                this.warned = false;
                this.getBoardView().playWarning();
            }
        }
    }

    /**
     * Ends the current level, works out rewards and progress, logs them and schedules the round
     * result.
     */
    public void spawnNextWave() {
        // stop the running level
        this.getGameState().stop();

        // streak length needed to raise the level
        final int currentWaveTime = this.getLevelConfig().getMultiplier(((ProgressData.State) GameContext.screenManager.value).item.level.getValue().intValue());

        // level 100 is the last one
        final boolean lastWave = ((ProgressData.State) GameContext.screenManager.value).item.level.getValue().intValue() == 100;

        // the streak restarts on the last level or once the level is raised
        final boolean keepTime = ((ProgressData.State) GameContext.screenManager.value).item.streak.getValue().intValue() + 1 >= currentWaveTime;
        // A won wave resets the streak to 0; otherwise it goes up by one.
        final boolean waveWon = lastWave || keepTime;
        final int wavesLeft = waveWon ? 0 : (((ProgressData.State) GameContext.screenManager.value).item.streak.getValue().intValue() + 1);
        // The level moves up by one only when the streak reaches the multiplier.
        final int followingWave = AngleUtils.wrapIndex(((ProgressData.State) GameContext.screenManager.value).item.level.getValue().intValue() + (keepTime ? 1 : 0), 1);
        // Score progress is 0.1 per level; level 5 gives about 0.5, with small float error from
        // widening 0.1f.
        final double scoreProgress = followingWave * (double) 0.1f;
        final long stageReynolds = (long) (GameContext.musicPlayer.scoreReward.getValue().longValue() * scoreProgress);
        final float waveNumberNeeded = this.getLevelConfig().getDropSpeed(((ProgressData.State) GameContext.screenManager.value).item.score.getValue().intValue());
        // Fraction of the full time still on the timer.
        final float completeWavesNumber = this.timer.getTime() / waveNumberNeeded;
        final float combo = this.board.elapsed;
        final int cellDepth = this.getLevelConfig().cellCountFor(((ProgressData.State) GameContext.screenManager.value).item.score.getValue().intValue() + 1);
        final int cellDepth2 = this.getLevelConfig().cellCountFor(((ProgressData.State) GameContext.screenManager.value).item.score.getValue().intValue());
        // When the next stage adds cells, this is the count entry for the newest cell; otherwise
        // -1.
        final int merge = (cellDepth > cellDepth2) ? ((ProgressData.State) GameContext.screenManager.value).item.counts.get(this.getLevelConfig().cellCountFor(((ProgressData.State) GameContext.screenManager.value).item.score.getValue().intValue() + 1) - 1).intValue() : -1;
        final int previousCombo = GameContext.musicPlayer.coinReward.getValue().intValue();
        // Coins earned scaled by the reward factor, then by progress; 100 coins, factor 0.5 and
        // progress 0.5 give 50 and 25.
        final int previousMerge = (int) (previousCombo * GameUtil.getFloat(Keys.COIN_REWARD_FACTOR));
        final int cellDiff = (int) (previousMerge * scoreProgress);
        final int previousScore = (int) (previousCombo * scoreProgress);
        final int absoluteMerge = ((ProgressData.State) GameContext.screenManager.value).counterD.getValue().intValue() + previousMerge + cellDiff;
        final long absoluteCombo = GameContext.musicPlayer.totalScore.getValue().longValue() + stageReynolds;
        final int stage = ((ProgressData.State) GameContext.screenManager.value).item.score.getValue().intValue() + 1;
        final int absoluteScore = ((ProgressData.State) GameContext.screenManager.value).counterC.getValue().intValue() + previousScore;
        final int absoluteComboFused = ((ProgressData.State) GameContext.screenManager.value).counterE.getValue().intValue() + 0;
        final int absoluteScoreMerge = ((ProgressData.State) GameContext.screenManager.value).counterG.getValue().intValue() + 1;
        final int absoluteTurnCount = ((ProgressData.State) GameContext.screenManager.value).counterF.getValue().intValue() + 0;

        // report the completed level
        GameUtil.logEvent(GameUtil.getString(Keys.EVENT_LEVEL_COMPLETE), this.buildStatsData(absoluteCombo, absoluteMerge, absoluteScore, waveNumberNeeded, combo));

        // update the status panel with the new values
        this.getStatusPanel().update(absoluteMerge, absoluteCombo, stage, absoluteScore, wavesLeft, followingWave, absoluteComboFused, absoluteScoreMerge, absoluteTurnCount);

        // schedule the round result after the board animation
        final float waveDelay = this.getBoardView().playWin(2.0f);
        GameConfig.hud.stop();
        // The summary gets score minus one; the timer is used here and must be set, as in all of
        // this class.
        this.schedule(GameContext.enemyFactory.resultFactory.create(new RoundState.Summary(((ProgressData.State) GameContext.screenManager.value).item.score.getValue().intValue() - 1, lastWave, keepTime, wavesLeft, currentWaveTime,
                followingWave, GameContext.musicPlayer.scoreReward.getValue().longValue(), ((ProgressData.State) GameContext.screenManager.value).item.timer.getValue().longValue(), completeWavesNumber, scoreProgress, stageReynolds, merge, 1, 1,
                previousMerge, previousCombo, cellDiff, previousScore, absoluteMerge, absoluteScore, combo)), waveDelay);
    }

    public ConfigBuilder buildStatsData(final long absoluteCombo, final int absoluteMerge, final int absoluteScore, final float waveNumberNeeded, final float combo) {
        final ConfigBuilder builder = new ConfigBuilder();
        builder.put(GameUtil.getString(Keys.PARAM_LEVEL), ((ProgressData.State) GameContext.screenManager.value).item.score.getValue().intValue() + 1);
        builder.put(GameUtil.getString(Keys.PARAM_SCORE), absoluteCombo);
        builder.put(GameUtil.getString(Keys.PARAM_COUNTER_D), absoluteMerge);
        builder.put(GameUtil.getString(Keys.PARAM_COUNTER_C), absoluteScore);
        builder.put(GameUtil.getString(Keys.PARAM_COUNTER_E), ((ProgressData.State) GameContext.screenManager.value).counterE.getValue().intValue());
        builder.put(GameUtil.getString(Keys.PARAM_COUNTER_G), ((ProgressData.State) GameContext.screenManager.value).counterG.getValue().intValue());
        builder.put(GameUtil.getString(Keys.PARAM_COUNTER_F), ((ProgressData.State) GameContext.screenManager.value).counterF.getValue().intValue());
        builder.put(GameUtil.getString(Keys.PARAM_COUNTER_H), ((ProgressData.State) GameContext.screenManager.value).counterH.getValue().intValue());
        builder.put(GameUtil.getString(Keys.PARAM_SHUFFLE_USED), getShuffleBooster().usedCount);
        builder.put(GameUtil.getString(Keys.PARAM_TIME_USED), getTimeBooster().usedCount);
        builder.put(GameUtil.getString(Keys.PARAM_HINT_USED), getHintBooster().usedCount);
        builder.put(GameUtil.getString(Keys.PARAM_BOMB_USED), getBombBooster().usedCount);
        builder.put(GameUtil.getString(Keys.PARAM_CONTINUES), this.turnCount);
        builder.put(GameUtil.getString(Keys.PARAM_TIME_LEFT), this.timer.getTime());
        builder.put(GameUtil.getString(Keys.PARAM_TIME_SPENT), combo);
        // Fraction of the drop-speed time spent on the board.
        builder.put(GameUtil.getString(Keys.PARAM_TIME_RATIO), combo / waveNumberNeeded);
        return builder;
    }

    /**
     * The result menu opens after the time-up animation finishes.
     */
    public void onTimeUp() {
        this.getStatusPanel().showTimeUp();
        final float duration = this.getBoardView().playTimeUp();
        this.schedule(this.menuAction, duration);
    }

    public void pauseLevel() {
        this.timer.pause();
        GameConfig.hud.pause();
        this.board.pause();
    }

    public void resumeLevel() {
        this.timer.start();
        GameConfig.hud.resume();
        this.board.start();
    }

    public final ConfigBuilder buildContinueParams() {
        final ConfigBuilder builder = new ConfigBuilder();
        builder.put(GameUtil.getString(Keys.PARAM_LEVEL), ((ProgressData.State) GameContext.screenManager.value).item.score.getValue().intValue() + 1);
        builder.put(GameUtil.getString(Keys.PARAM_CONTINUE_COUNT), this.turnCount);
        return builder;
    }

    public ConfigBuilder buildQuitParams() {
        final ConfigBuilder builder = new ConfigBuilder();
        builder.put(GameUtil.getString(Keys.PARAM_LEVEL), ((ProgressData.State) GameContext.screenManager.value).item.score.getValue().intValue() + 1);
        builder.put(GameUtil.getString(Keys.PARAM_COUNTER_D), ((ProgressData.State) GameContext.screenManager.value).counterD.getValue().intValue());
        builder.put(GameUtil.getString(Keys.PARAM_COUNTER_C), ((ProgressData.State) GameContext.screenManager.value).counterC.getValue().intValue());
        builder.put(GameUtil.getString(Keys.PARAM_COUNTER_E), ((ProgressData.State) GameContext.screenManager.value).counterE.getValue().intValue());
        builder.put(GameUtil.getString(Keys.PARAM_COUNTER_G), ((ProgressData.State) GameContext.screenManager.value).counterG.getValue().intValue());
        builder.put(GameUtil.getString(Keys.PARAM_COUNTER_F), ((ProgressData.State) GameContext.screenManager.value).counterF.getValue().intValue());
        builder.put(GameUtil.getString(Keys.PARAM_COUNTER_H), ((ProgressData.State) GameContext.screenManager.value).counterH.getValue().intValue());
        builder.put(GameUtil.getString(Keys.PARAM_SHUFFLE_USED), getShuffleBooster().usedCount);
        builder.put(GameUtil.getString(Keys.PARAM_TIME_USED), getTimeBooster().usedCount);
        builder.put(GameUtil.getString(Keys.PARAM_HINT_USED), getHintBooster().usedCount);
        builder.put(GameUtil.getString(Keys.PARAM_BOMB_USED), getBombBooster().usedCount);
        builder.put(GameUtil.getString(Keys.PARAM_CONTINUES), this.turnCount);
        final float waveNumberNeeded = this.getLevelConfig().getDropSpeed(((ProgressData.State) GameContext.screenManager.value).item.score.getValue().intValue());
        // Time spent is the full time for each attempt plus the time boosters' total, minus the
        // time still left.
        final float scoreLeft = (this.turnCount + 1) * waveNumberNeeded - this.timer.getTime() + getTimeBooster().usedCount * GameContext.savedFloatD;
        builder.put(GameUtil.getString(Keys.PARAM_TIME_SPENT), scoreLeft);
        builder.put(GameUtil.getString(Keys.PARAM_TIME_RATIO), scoreLeft / waveNumberNeeded);
        return builder;
    }

    /**
     * Added time is capped at the stage's full drop speed.
     */
    public void addTime(final float timeLeft) {
        this.getTimer().timer.add(timeLeft);

        final float waveTime = this.getLevelConfig().getDropSpeed(((ProgressData.State) GameContext.screenManager.value).item.score.getValue().intValue());
        if (this.getTimer().timer.getTime() > waveTime) {
            this.getTimer().timer.setTime(this.getLevelConfig().getDropSpeed(((ProgressData.State) GameContext.screenManager.value).item.score.getValue().intValue()));
        }
        this.getBoardView().showTimeBonus(timeLeft);
    }

    public final void showGameOver() {
        GameContext.enemyFactory.gameOverHandler.run();
        // Three hint pairs are revealed before the game-over overlay appears.
        for (final int i : AngleUtils.range(3)) {
            this.revealPair();
        }

        final Overlay gameOverOverlay = views.inflate(GameConfig.gameOverLayout);
        gameOverOverlay.attach();
        gameOverOverlay.bringToFront();
        gameOverOverlay.setScale(1.3f);
        final ImageWidget imageWidget = gameOverOverlay.getImage();
        imageWidget.clear();
        imageWidget.setSkin(GameContext.getSkin());

        final TimedEffect timedEffect = imageWidget.playEffect("fx_text_game_over");
        timedEffect.setDuration(1.2f);
        timedEffect.setDelay(0.5f);

        final ReadyAction onGameQuit = new ReadyAction(this, gameOverOverlay);
        gameOverOverlay.setOnTap(onGameQuit);
        // The overlay quits on tap or on its own after 4 seconds.
        gameOverOverlay.after(onGameQuit, 4.0f).start();
    }

    public void revealPair() {
        final ItemChoice waveSound = this.getTextStyles().findPair();
        // A pair is highlighted only when neither slot is already marked.
        if (!this.getBoardView().isMarked(waveSound.leftSlot) && !this.getBoardView().isMarked(waveSound.rightSlot)) {
            this.getBoardView().highlight(waveSound.items, 3.5f);
            this.getBoardView().setMarked(waveSound.leftSlot, false);
            this.getBoardView().setMarked(waveSound.rightSlot, false);
        }
    }

    public static StateListener getStateListener(final GameLevel level) {
        return level.stateListener;
    }

    public static int incrementTurnCount(final GameLevel level) {
        // Returns the count from before the increment.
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

    public static class ItemChoice
    {
        public PrintList<GridItem> items;
        public GridSlot leftSlot;
        public GridSlot rightSlot;

        public ItemChoice(final PrintList<GridItem> items, final GridSlot left, final GridSlot right) {
            this.items = items;
            this.leftSlot = left;
            this.rightSlot = right;
        }
    }

}
