package app.screen.result;

import app.collect.PrintList;
import app.game2.GameContext;
import app.grid.Cell;
import app.level.LevelServices;
import app.progress.ProgressData.ProgressState;
import level.Grid;

/**
 * Writes the current run into the ProgressState held by GameContext.screenManager; every write
 * path ends with updateSignature.
 */
public class ResultScreen extends LevelServices<ResultScreen> {
    /**
     * Records a finished run: the saved grid is dropped and the counters are overwritten with the
     * given values.
     */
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
        GameContext.screenManager.data.item.state = null;
        GameContext.screenManager.data.item.totalScore.setValue(totalScore);
        GameContext.screenManager.data.item.levelIndex.setValue(levelIndex);
        GameContext.screenManager.data.counterD.setValue(coins);
        GameContext.screenManager.data.counterC.setValue(piggy);
        GameContext.screenManager.data.item.streak.setValue(streak);
        GameContext.screenManager.data.item.stage.setValue(stage);
        GameContext.screenManager.data.counterE.setValue(detonatorsLeft);
        GameContext.screenManager.data.counterG.setValue(pulsesLeft);
        GameContext.screenManager.data.counterF.setValue(colorExplodesLeft);
        // Called after all the writes so the signature covers the final values rather than a
        // partial update.
        GameContext.screenManager.save();
    }

    /**
     * Copies the board row by row into two parallel lists of equal shape: cell states and tile
     * view indices.
     */
    public final Grid buildSnapshot() {
        Grid grid = new Grid();
        grid.rows = new PrintList<>();
        grid.tileIds = new PrintList<>();

        for (PrintList<Cell> row : GameContext.musicPlayer.cellRows) {

            PrintList<Integer> states = new PrintList<>();
            PrintList<Integer> indices = new PrintList<>();

            for (Cell cell : row) {
                states.addItem(cell.getState());

                if (cell.hasView()) {
                    indices.addItem(cell.view.index);
                } else {
                    // -1 marks a cell with no view, so both lists keep one entry per cell and stay
                    // aligned by position.
                    indices.addItem(-1);
                }
            }

            grid.rows.addItem(states);
            grid.tileIds.addItem(indices);
        }

        return grid;
    }

    /**
     * Assumes item.grid is not null; after applyValues or clearGrid it is null and the first write
     * would throw.
     */
    public void pushState() {
        GameContext.screenManager.data.item.state.grid = buildSnapshot();
        GameContext.screenManager.data.item.state.score.setValue(GameContext.musicPlayer.scoreValue.getCheckedValue());
        GameContext.screenManager.data.item.state.timeLeft.setValue(getGameLevel().timer.getTime());
        GameContext.screenManager.data.item.state.combo.setValue(GameContext.musicPlayer.comboValue.getCheckedValue());
        GameContext.screenManager.data.item.totalScore.setValue(GameContext.musicPlayer.bonusValue.getCheckedValue());
        GameContext.screenManager.save();
    }

    /**
     * Forgets the saved board and resets the time to zero, then re-signs the state.
     */
    public void clearGrid() {
        GameContext.screenManager.data.item.state = null;
        GameContext.screenManager.data.item.totalScore.setValue(0L);
        GameContext.screenManager.save();
    }

    /**
     * Only refreshes the saved time left when one exists; the signature is refreshed
     * either way.
     */
    public void refreshEffects() {
        if (GameContext.screenManager.data.item.state != null) {
            GameContext.screenManager.data.item.state.timeLeft.setValue(getGameLevel().timer.getTime());
            }

        GameContext.screenManager.save();
    }
}
