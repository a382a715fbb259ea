package app.board.sort;

import engine.flow.action.Action;

public class PauseAction implements Action {

    public final BoardGrid level;

    public PauseAction(final BoardGrid level) {
        this.level = level;
    }

    @Override
    public void run() {
        // A solved board first flushes pending cell assets; the level completes only on a later
        // run with nothing pending.
        if (this.level.getTextStyles().isSolved()) {
            if (this.level.getCellAssets().hasPending()) {
                this.level.getCellAssets().flushPending();
            } else {
                this.level.completeLevel();
                this.level.showSummary();
            }
        } else {
            // An unsolved board retries the spawn task after half a second.
            this.level.getInputHandler().postDelayed(this.level.spawnTask, 0.5f);
        }
    }
}
