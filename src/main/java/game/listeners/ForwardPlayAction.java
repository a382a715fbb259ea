package game.listeners;

import app.events.callbacks.Action;

/**
 * Delegates to the screen's playAction, so it always behaves the same as that action.
 */
public class ForwardPlayAction implements Action {
    public final ResultScreen screen;

    public ForwardPlayAction(ResultScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        this.screen.playAction.run();
    }
}
