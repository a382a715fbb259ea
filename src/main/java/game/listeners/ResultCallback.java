package game.listeners;

import app.state.StateListener;

import static game.listeners.RoundScreen.isPaused;
import static game.listeners.RoundScreen.setPaused;

/**
 * Finishes the round once the watched state reports ready; a report of false does nothing.
 */
public class ResultCallback implements StateListener {
    public final ResultCheckAction owner;

    public ResultCallback(ResultCheckAction owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(boolean ready) {
        // Only the first success counts: a double tap registers two callbacks, and the second one
        // finds the screen already paused.
        if (ready && !isPaused(owner.screen)) {
            // The screen is paused before finishRound, which keeps ResultCheckAction from
            // registering a further callback.
            setPaused(owner.screen, true);
            owner.screen.finishRound();
        }
    }
}
