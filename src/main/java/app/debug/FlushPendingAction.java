/*
 * Action that calls GameUtil.flushPending when run, keeping the screen it was built with.
 */
package app.debug;

import app.events.callbacks.Action;
import app.game.GameUtil;

public class FlushPendingAction implements Action {
    public final GameScreen screen;

    public FlushPendingAction(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        GameUtil.flushPending();
    }
}
