/*
 * Writes run results and the live board into the saved progress, and each method saves once at its
 * end. applyValues stores end-of-run totals and item counts and drops the in-progress level state,
 * and clearGrid drops it too while zeroing total score. pushState writes a board snapshot and the
 * live level values into the existing state without a null check. A state object must therefore
 * already be in place when it runs. refreshEffects only touches time left.
 */
package app.screen.result;

import app.collect.PrintList;
import app.game2.GameContext;
import app.grid.Cell;
import app.level.LevelServices;
import app.progress.ProgressData.ProgressState;
import level.Grid;

/**
 * Writes the current run into the ProgressState held by GameContext.progressData; every write
 * path ends with updateSignature.
 */
public class ResultScreen extends LevelServices<ResultScreen> {
    public void applyValues(
            int coins,
            long totalScore,
            int levelIndex,
            int piggy,
            int streak,
            int stage,
            int detonatorsLeft,
            int pulsesLeft,
            int colorExplodesLeft
    ) {
        // Nulling the state discards any board saved by pushState.
        GameContext.progressData.data.level.state = null;
        GameContext.progressData.data.level.totalScore.setValue(totalScore);
        GameContext.progressData.data.level.levelIndex.setValue(levelIndex);
        GameContext.progressData.data.coins.setValue(coins);
        GameContext.progressData.data.piggyCoins.setValue(piggy);
        GameContext.progressData.data.level.streak.setValue(streak);
        GameContext.progressData.data.level.stage.setValue(stage);
        // Detonator, Pulse and ColorExplode spend searchCount, clockCount and paintCount, and
        // these are written from detonatorsLeft, pulsesLeft and colorExplodesLeft.
        GameContext.progressData.data.searchCount.setValue(detonatorsLeft);
        GameContext.progressData.data.clockCount.setValue(pulsesLeft);
        GameContext.progressData.data.paintCount.setValue(colorExplodesLeft);
        // One save after all writes, so no partial set is stored.
        GameContext.progressData.save();
    }

    /**
     * One entry per row of cellRows: rows holds each cell's state and tileIds holds its view
     * index, or -1 for a cell without a view. A two-cell row whose second cell has no view gives
     * tileIds [index, -1].
     */
    public final Grid buildSnapshot() {
        Grid grid = new Grid();
        grid.rows = new PrintList<>();
        grid.tileIds = new PrintList<>();

        for (PrintList<Cell> row : GameContext.currentLevel.cellRows) {

            PrintList<Integer> states = new PrintList<>();
            PrintList<Integer> indices = new PrintList<>();

            for (Cell cell : row) {
                states.addItem(cell.getState());

                if (cell.hasView()) {
                    indices.addItem(cell.view.index);
                } else {
                    indices.addItem(-1);
                }
            }

            grid.rows.addItem(states);
            grid.tileIds.addItem(indices);
        }

        return grid;
    }

    public void pushState() {
        GameContext.progressData.data.level.state.grid = buildSnapshot();
        GameContext.progressData.data.level.state.score.setValue(GameContext.currentLevel.scoreValue.getCheckedValue());
        GameContext.progressData.data.level.state.timeLeft.setValue(getGameLevel().timer.getTime());
        GameContext.progressData.data.level.state.combo.setValue(GameContext.currentLevel.comboValue.getCheckedValue());
        // totalScore is taken from bonusValue, not from scoreValue, which goes into the state's
        // score.
        GameContext.progressData.data.level.totalScore.setValue(GameContext.currentLevel.bonusValue.getCheckedValue());
        GameContext.progressData.save();
    }

    public void clearGrid() {
        GameContext.progressData.data.level.state = null;
        // Reset to 0L alongside dropping the state.
        GameContext.progressData.data.level.totalScore.setValue(0L);
        GameContext.progressData.save();
    }

    /**
     * Only refreshes the saved time left when one exists; the signature is refreshed
     * either way.
     */
    public void refreshEffects() {
        if (GameContext.progressData.data.level.state != null) {
            GameContext.progressData.data.level.state.timeLeft.setValue(getGameLevel().timer.getTime());
            }

        GameContext.progressData.save();
    }
}
