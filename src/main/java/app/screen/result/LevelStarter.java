package app.screen.result;

import app.game2.GameContext;

import common.Keys;

import app.debug2.DebugConfig;

import app.progress.ProgressData;

import app.game.AngleUtils;

import app.game.GameConfig;

import app.game.GameUtil;

import engine.clock.ElapsedClock;

import engine.clock.timer.CountdownTimer;

import engine.util.GridSize;

import app.collect.PrintList;

import game.model.grid.Grid;

import game.model.grid.GridFactory;

import level.LevelBuilder;

import game.model.level.LevelInfo;

import level.LevelState;

import app.level.LevelServices;

import app.board.sort.GravityBoard;

public class LevelStarter extends LevelServices<LevelStarter> {

    /**
     * Fills in any missing level info, cell counts or level state, then starts the timers and HUD
     * from the saved values.
     */
    public void setupLevel() {
        if (((ProgressData.State) GameContext.screenManager.value).item == null) {
            ((ProgressData.State) GameContext.screenManager.value).item = new LevelInfo();
        }

        if (((ProgressData.State) GameContext.screenManager.value).item.counts == null) {
            ((ProgressData.State) GameContext.screenManager.value).item.counts = GameContext.saveData.createCellCounts();
        }

        // A new level state is built only when none exists, so a resumed level keeps its grid,
        // time and direction.
        if (((ProgressData.State) GameContext.screenManager.value).item.state == null) {
            // The grid is sized for the larger stage target while the counts are cut to the
            // smaller per-stage cell count.
            final GridSize cellGrid = this.createCellGrid(LevelConfig.maxCellCount(((ProgressData.State) GameContext.screenManager.value).item.score.getValue().intValue()));
            ((ProgressData.State) GameContext.screenManager.value).item.state = new LevelState();
            final Grid grid = GridFactory.create(cellGrid.width, cellGrid.height);
            // The counts are copied before truncation so the stored list keeps its full length.
            final PrintList<Integer> cellCounts = ((ProgressData.State) GameContext.screenManager.value).item.counts.copy();
            cellCounts.truncate(this.getLevelConfig().cellCountFor(((ProgressData.State) GameContext.screenManager.value).item.score.getValue().intValue()));
            ((ProgressData.State) GameContext.screenManager.value).item.state.grid = LevelBuilder.build(GameContext.musicPlayer, grid, cellCounts);
            ((ProgressData.State) GameContext.screenManager.value).item.state.score.setValue(Float.valueOf(this.getLevelConfig().getDropSpeed(((ProgressData.State) GameContext.screenManager.value).item.score.getValue().intValue())));
            ((ProgressData.State) GameContext.screenManager.value).item.state.ratio = 0.0f;
            // A direction applies only when the stored score is nonzero and score plus one is a
            // multiple of the gravity interval; with an interval of 5, stored scores 4, 9 and 14
            // qualify.
            if (((ProgressData.State) GameContext.screenManager.value).item.score.getStored().intValue() != 0 && (((ProgressData.State) GameContext.screenManager.value).item.score.getStored().intValue() + 1) % GameUtil.getInt(Keys.GRAVITY_INTERVAL) == 0) {
                // Directions are drawn from a shuffled bag that is refilled only when empty, so
                // each one appears once per round.
                if (((ProgressData.State) GameContext.screenManager.value).item.moves.size() == 0) {
                    ((ProgressData.State) GameContext.screenManager.value).item.moves.addAll(GravityBoard.Direction.values());
                    ((ProgressData.State) GameContext.screenManager.value).item.moves.shuffle();
                }
                ((ProgressData.State) GameContext.screenManager.value).item.state.direction = ((ProgressData.State) GameContext.screenManager.value).item.moves.poll();
            } else {
                // The result of this call is not used.
                AngleUtils.isCheatEnabled();
            }
        }

        GameContext.musicPlayer.levelReady = true;
        GameConfig.hud.reset();
        GameConfig.hud.setScore(((ProgressData.State) GameContext.screenManager.value).item.timer.getValue().longValue());
        // The HUD shows the level as score plus one, so it counts from 1.
        GameConfig.hud.setLevel(((ProgressData.State) GameContext.screenManager.value).item.score.getValue().intValue() + 1);
        GameConfig.hud.setCounterE(((ProgressData.State) GameContext.screenManager.value).counterE.getValue().intValue());
        GameConfig.hud.setCounterF(((ProgressData.State) GameContext.screenManager.value).counterF.getValue().intValue());
        GameConfig.hud.setCounterG(((ProgressData.State) GameContext.screenManager.value).counterG.getValue().intValue());
        GameConfig.hud.setCounterH(((ProgressData.State) GameContext.screenManager.value).counterH.getValue().intValue());
        GameConfig.hud.setCounterI(((ProgressData.State) GameContext.screenManager.value).counterI.getValue().intValue());
        GameConfig.hud.setCounterD(((ProgressData.State) GameContext.screenManager.value).counterD.getValue().intValue());
        // The countdown starts from the state's saved time, so a resumed level keeps the time it
        // had left.
        final GameLevel level = this.getTimer();
        final CountdownTimer countdown = this.createTimer(((ProgressData.State) GameContext.screenManager.value).item.state.score.getValue().floatValue());
        countdown.reset();
        countdown.start();
        level.timer = countdown.register();
        final GameLevel clockLevel = this.getTimer();
        final ElapsedClock clock = this.addComponent(ElapsedClock.class);
        // The elapsed clock resumes from the stored ratio, which is 0 for a new level.
        clock.setElapsed(((ProgressData.State) GameContext.screenManager.value).item.state.ratio);
        clock.start();
        clockLevel.board = clock;
        GameConfig.hud.setCounterC(((ProgressData.State) GameContext.screenManager.value).counterC.getValue().intValue());
        GameConfig.hud.resume();
        GameContext.musicPlayer.scoreReward.setValue(((ProgressData.State) GameContext.screenManager.value).item.state.moves.getValue());
        GameContext.musicPlayer.coinReward.setValue(((ProgressData.State) GameContext.screenManager.value).item.state.timer.getValue());
        GameContext.musicPlayer.totalScore.setValue(((ProgressData.State) GameContext.screenManager.value).item.timer.getValue());
        GameContext.musicPlayer.board = ((ProgressData.State) GameContext.screenManager.value).item.state.grid;
    }

    /**
     * Picks the column and row count so that half the cells, as pairs, hold at least the given
     * count.
     */
    public final GridSize createCellGrid(final int cellCount) {
        // debug option overriding the grid size or the cell count
        int updatedCellCount = cellCount;
        // Debug modes can return an empty or a 3 by 2 grid without running the loop, or force 72
        // cells.
        if (AngleUtils.isCheatEnabled() && ((DebugConfig.Options) GameUtil.debugConfig.value).cellMode.value != null) {
            switch (((DebugConfig.Options) GameUtil.debugConfig.value).cellMode.value) {
                case nocell: {
                    return new GridSize(0, 0);
                }
                case lesscell: {
                    return new GridSize(3, 2);
                }
                case maxcell: {
                    updatedCellCount = 72;
                    break;
                }
            }
        }

        // start with the largest square and then adjust
        float squareSize = 90.0f;
        int maxColums;
        int maxRows;
        // Each pass shrinks the square by 0.1 until the grid holds enough pairs; the viewport
        // always bounds how many fit.
        do {
            squareSize -= 0.1f;
            maxColums = (int) (GameContext.musicPlayer.viewport.getWidth() / squareSize / GameUtil.screenScale);
            maxRows = (int) (GameContext.musicPlayer.viewport.getHeight() / squareSize / GameUtil.screenScale);
            // An odd cell total cannot be filled with pairs, so one column or row is dropped,
            // whichever leaves larger squares in the cell area.
            if ((maxColums * maxRows) % 2 == 1) {
                final float upscaleColums = AngleUtils.clampFloat(GameContext.musicPlayer.cellAreaWidth / (maxColums - 1 - 1.8f), GameContext.musicPlayer.cellAreaHeight / (maxRows - 2));
                final float upscaleRows = AngleUtils.clampFloat(GameContext.musicPlayer.cellAreaWidth / (maxColums - 1.8f), GameContext.musicPlayer.cellAreaHeight / (maxRows - 1 - 2));
                if (upscaleColums > upscaleRows) {
                    --maxColums;
                }
                else {
                    --maxRows;
                }
            }
        } while (maxColums * maxRows / 2 < updatedCellCount);

        return new GridSize(maxColums, maxRows);
    }
}
