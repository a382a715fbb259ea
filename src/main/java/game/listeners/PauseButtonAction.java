package game.listeners;

import app.events.callbacks.Action;
import app.game2.GameContext;

/**
 * Opens the pauseScreen action; the owner is unused.
 */
public class PauseButtonAction implements Action {
    public final GameScreen owner;

    public PauseButtonAction(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Goes through pauseScreen's openAction rather than setting time here.
        GameContext.pauseScreen.openAction.run();
    }
}
