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
            int primaryCounter,
            long elapsedTime,
            int speedIndex,
            int secondaryCounter,
            int currentPhase,
            int stageNumber,
            int detonatorsLeft,
            int pulsesLeft,
            int colorExplodesLeft
    ) {
        ((ProgressState) GameContext.screenManager.value).item.grid = null;
        ((ProgressState) GameContext.screenManager.value).item.time.setValue(elapsedTime);
        ((ProgressState) GameContext.screenManager.value).item.speedIndex.setValue(speedIndex);
        ((ProgressState) GameContext.screenManager.value).primaryCounter.setValue(primaryCounter);
        ((ProgressState) GameContext.screenManager.value).secondaryCounter.setValue(secondaryCounter);
        ((ProgressState) GameContext.screenManager.value).item.phase.setValue(currentPhase);
        ((ProgressState) GameContext.screenManager.value).item.stage.setValue(stageNumber);
        ((ProgressState) GameContext.screenManager.value).detonatorsLeft.setValue(detonatorsLeft);
        ((ProgressState) GameContext.screenManager.value).pulsesLeft.setValue(pulsesLeft);
        ((ProgressState) GameContext.screenManager.value).colorExplodesLeft.setValue(colorExplodesLeft);
        // Called after all the writes so the signature covers the final values rather than a
        // partial update.
        GameContext.screenManager.updateSignature();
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
        ((ProgressState) GameContext.screenManager.value).item.grid.snapshot = buildSnapshot();
        ((ProgressState) GameContext.screenManager.value).item.grid.moves.setValue(GameContext.musicPlayer.moves.getCheckedValue());
        ((ProgressState) GameContext.screenManager.value).item.grid.elapsed.setValue(getLayoutHelper().timer.elapsed());
        ((ProgressState) GameContext.screenManager.value).item.grid.kind = getLayoutHelper().settings.kind;
        ((ProgressState) GameContext.screenManager.value).item.grid.bonus.setValue(GameContext.musicPlayer.bonusCount.getCheckedValue());
        ((ProgressState) GameContext.screenManager.value).item.time.setValue(GameContext.musicPlayer.timeSource.getCheckedValue());
        GameContext.screenManager.updateSignature();
    }

    /**
     * Forgets the saved board and resets the time to zero, then re-signs the state.
     */
    public void clearGrid() {
        ((ProgressState) GameContext.screenManager.value).item.grid = null;
        ((ProgressState) GameContext.screenManager.value).item.time.setValue(0L);
        GameContext.screenManager.updateSignature();
    }

    /**
     * Only refreshes the saved grid's timing and kind when one exists; the signature is refreshed
     * either way.
     */
    public void refreshEffects() {
        if (((ProgressState) GameContext.screenManager.value).item.grid != null) {
            ((ProgressState) GameContext.screenManager.value).item.grid.elapsed.setValue(getLayoutHelper().timer.elapsed());
            ((ProgressState) GameContext.screenManager.value).item.grid.kind = getLayoutHelper().settings.kind;
        }

        GameContext.screenManager.updateSignature();
    }
}
