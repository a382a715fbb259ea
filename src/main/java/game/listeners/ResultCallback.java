package game.listeners;

import app.state.StateListener;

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
    public void onChanged(boolean ready) {
        if (ready) {
            // The screen is paused before finishRound, which keeps ResultCheckAction from
            // registering a second callback.
            setPaused(owner.screen, true);
            owner.screen.finishRound();
        }
    }
}
