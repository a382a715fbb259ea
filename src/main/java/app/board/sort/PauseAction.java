package app.board.sort;

import app.events.callbacks.Action;

public class PauseAction implements Action {

    public final BoardGrid level;

    public PauseAction(final BoardGrid level) {
        this.level = level;
    }

    @Override
    public void run() {
        // While a pair can still be linked, a pending auto charge fires first; otherwise play
        // resumes and the board is saved.
        if (this.level.getMoveSearch().hasAnyPath()) {
            if (this.level.getCharge().hasCharges()) {
                this.level.getCharge().start();
            } else {
                this.level.startAnimations();
                this.level.refreshBoard();
            }
        } else {
            // With no pair left to link, the tiles are dealt again and the spawn task runs after
            // half a second.
            this.level.getTileShuffler().reshuffle(this.level.spawnTask, 0.5f);
        }
    }
}
