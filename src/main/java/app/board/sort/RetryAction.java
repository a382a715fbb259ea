package app.board.sort;

import app.events.callbacks.Action;

public class RetryAction implements Action {

    public final BoardGrid level;

    public RetryAction(final BoardGrid level) {
        this.level = level;
    }

    @Override
    public void run() {
        // With no cells left the level is complete; otherwise the board shifts by its gravity and
        // the refresh task runs.
        if (this.level.collectCells().count() == 0) {
            this.level.reloadCells();
        } else {
            this.level.getGravityBoard().performMove(this.level.getCharge().hasCharges());
            this.level.refreshTask.run();
        }
    }
}
