package app.board.sort;

import engine.flow.action.Action;

public class RetryAction implements Action {

    public final BoardGrid level;

    public RetryAction(final BoardGrid level) {
        this.level = level;
    }

    @Override
    public void run() {
        // With no cells left the grid is rebuilt; otherwise a sound plays and the refresh task
        // runs.
        if (this.level.collectCells().count() == 0) {
            this.level.reloadCells();
        } else {
            this.level.getSoundBank().play(this.level.getCellAssets().hasPending());
            this.level.refreshTask.run();
        }
    }
}
