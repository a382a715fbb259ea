package game.listeners;

import app.events.callbacks.Action;

import static app.game.GameUtil.addStateListener;
import static app.game.GameUtil.isAdReady;
import static game.listeners.RoundScreen.isPaused;

public class ResultCheckAction implements Action {
    public final RoundScreen screen;

    public ResultCheckAction(RoundScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        // A callback is added only when the screen is not paused and an ad is ready; calling this
        // repeatedly while both hold adds one callback per call; ResultCallback grants the bonus
        // only once.
        if (!isPaused(screen)
                && isAdReady()
        ) {
            addStateListener(new ResultCallback(this));
        }
    }
}
