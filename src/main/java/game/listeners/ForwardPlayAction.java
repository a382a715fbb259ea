package game.listeners;

import app.events.callbacks.Action;

/**
 * Delegates to the screen's backAction, so it always behaves the same as that action.
 */
public class ForwardPlayAction implements Action {
    public final ResultScreen screen;

    public ForwardPlayAction(ResultScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        this.screen.backAction.run();
    }
}
