/*
 * Prepares the stored level for play: it fills in missing level data, builds a board on first
 * entry, then loads the HUD, the countdown, the stopwatch and the current score values from stored
 * progress. A new board's size comes from createCellGrid, which picks the largest square cell that
 * still leaves room for the required pairs. The countdown and stopwatch it makes are placed on
 * GameLevel, whose timing methods rely on them.
 */
package app.screen.result;

import app.game2.GameContext;

import common.Keys;

import app.debug2.DebugConfig;

import app.progress.ProgressData;

import app.game.AngleUtils;

import app.game.GameConfig;

import app.game.GameUtil;

import app.timer.Stopwatch;

import app.timer.countdown.CountdownBase;

import engine.util.GridSize;

import app.collect.PrintList;

import cellgrid.CellGrid;

import cellgrid.CellGridFactory;

import level.LevelBuilder;


import level.LevelState;

import app.level.LevelServices;

import app.board.sort.Direction;

public class LevelStarter extends LevelServices<LevelStarter> {

    public void setupLevel() {
        if (GameContext.progressData.data.level == null) {
            GameContext.progressData.data.level = new level.Level();
        }

        if (GameContext.progressData.data.level.counts == null) {
            GameContext.progressData.data.level.counts = GameContext.colorPalette.flatIndices();
        }

        if (GameContext.progressData.data.level.state == null) {
            // maxCellCount rises from 50 at index 0 towards 72; at index 10 it gives 50 + (int)
            // (23 − 23 × 0.985^10) = 53.
            final GridSize cellGrid = this.createCellGrid(LevelConfig.maxCellCount(GameContext.progressData.data.level.levelIndex.getValue().intValue()));
            GameContext.progressData.data.level.state = new LevelState();
            final CellGrid grid = CellGridFactory.createFilled(cellGrid.width, cellGrid.height);
            final PrintList<Integer> cellCounts = GameContext.progressData.data.level.counts.copy();
            // Only the first cellCountFor entries of the counts reach LevelBuilder, so fewer
            // colors are used at low indices.
            cellCounts.truncate(this.getLevelConfig().cellCountFor(GameContext.progressData.data.level.levelIndex.getValue().intValue()));
            GameContext.progressData.data.level.state.grid = LevelBuilder.build(GameContext.currentLevel, grid, cellCounts);
            // A new level starts with the full countdown and no elapsed time.
            GameContext.progressData.data.level.state.timeLeft.setValue(Float.valueOf(this.getLevelConfig().getDropSpeed(GameContext.progressData.data.level.levelIndex.getValue().intValue())));
            GameContext.progressData.data.level.state.elapsed = 0.0f;
            // A direction applies only when the level index is nonzero and index plus one is a
            // multiple of the gravity interval; with an interval of 5, indices 4, 9 and 14
            // qualify.
            if (GameContext.progressData.data.level.levelIndex.getValue().intValue() != 0 && (GameContext.progressData.data.level.levelIndex.getValue().intValue() + 1) % GameUtil.getLevelInt(Keys.GRAVITY_INTERVAL) == 0) {
                // The shuffled list is refilled only when empty, so each direction is drawn once
                // per cycle before any repeats.
                if (GameContext.progressData.data.level.directions.size() == 0) {
                    GameContext.progressData.data.level.directions.addAll(Direction.values());
                    GameContext.progressData.data.level.directions.shuffle();
                }
                GameContext.progressData.data.level.state.direction = GameContext.progressData.data.level.directions.removeFirst();
            } else {
                AngleUtils.isCheatEnabled();
            }
        }

        // Everything from here runs for both new and restored levels, so a resumed game shows its
        // stored counts and continues its stored time.
        GameContext.currentLevel.ready = true;
        GameConfig.gameHud.resetClassicBar();
        GameConfig.gameHud.setScore(GameContext.progressData.data.level.totalScore.getValue().longValue());
        // The HUD shows the level as index plus one, so it counts from 1.
        GameConfig.gameHud.setLevel(GameContext.progressData.data.level.levelIndex.getValue().intValue() + 1);
        GameConfig.gameHud.setItemSearchCount(GameContext.progressData.data.searchCount.getValue().intValue());
        GameConfig.gameHud.setItemPaintCount(GameContext.progressData.data.paintCount.getValue().intValue());
        GameConfig.gameHud.setItemClockCount(GameContext.progressData.data.clockCount.getValue().intValue());
        GameConfig.gameHud.setItemBombCount(GameContext.progressData.data.bombCount.getValue().intValue());
        GameConfig.gameHud.setItemAutoCount(GameContext.progressData.data.autoCount.getValue().intValue());
        GameConfig.gameHud.setCoinCount(GameContext.progressData.data.coins.getValue().intValue());
        final GameLevel level = this.getGameLevel();
        // The countdown starts from the stored time left, and GameLevel.timer receives the object
        // returned by refresh.
        final CountdownBase countdown = this.delegate.createDelay(GameContext.progressData.data.level.state.timeLeft.getValue().floatValue());
        countdown.disableRestart();
        countdown.start();
        level.timer = countdown.refresh();
        final GameLevel clockLevel = this.getGameLevel();
        final Stopwatch clock = this.getValue().addComponent(Stopwatch.class);
        // The elapsed clock resumes from the stored elapsed time, which is 0 for a new level.
        clock.setElapsed(GameContext.progressData.data.level.state.elapsed);
        clock.resume();
        clockLevel.board = clock;
        GameConfig.gameHud.setPiggyCount(GameContext.progressData.data.piggyCoins.getValue().intValue());
        GameConfig.gameHud.resumeCandy();
        GameContext.currentLevel.scoreValue.setValue(GameContext.progressData.data.level.state.score.getValue());
        GameContext.currentLevel.comboValue.setValue(GameContext.progressData.data.level.state.combo.getValue());
        // bonusValue holds the stored total score, to which completeLevel adds the stage bonus.
        GameContext.currentLevel.bonusValue.setValue(GameContext.progressData.data.level.totalScore.getValue());
        GameContext.currentLevel.grid = GameContext.progressData.data.level.state.grid;
    }

    /**
     * Returns columns by rows with an even cell total that holds at least cellCount pairs; the
     * debug options can replace the result or the count.
     */
    public final GridSize createCellGrid(final int cellCount) {
        // debug option overriding the grid size or the cell count
        int updatedCellCount = cellCount;
        if (AngleUtils.isCheatEnabled() && GameUtil.debugConfig.data.cellType.value != null) {
            switch (GameUtil.debugConfig.data.cellType.value) {
                case nocell: {
                    // One empty row: with no rows at all, createFilled would never return.
                    return new GridSize(0, 1);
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
        // Each pass shrinks the square by 0.1 before measuring, so the first size tried is 89.9.
        // Example: a 900 by 1200 board at scale 1 gives 10 by 13, 130 cells and 65 pairs, which
        // ends the loop for 50 pairs.
        do {
            squareSize -= 0.1f;
            maxColums = (int) (GameContext.currentLevel.boardNode.getWidth() / squareSize / GameUtil.screenScale);
            maxRows = (int) (GameContext.currentLevel.boardNode.getHeight() / squareSize / GameUtil.screenScale);
            // An odd total can't split into pairs, so one column or row is dropped, whichever
            // leaves the larger cell size computed from cellWidth and cellHeight.
            if ((maxColums * maxRows) % 2 == 1) {
                final float upscaleColums = AngleUtils.minFloat(GameContext.currentLevel.cellWidth / (maxColums - 1 - 1.8f), GameContext.currentLevel.cellHeight / (maxRows - 2));
                final float upscaleRows = AngleUtils.minFloat(GameContext.currentLevel.cellWidth / (maxColums - 1.8f), GameContext.currentLevel.cellHeight / (maxRows - 1 - 2));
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
