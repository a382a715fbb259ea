package game.listeners;

import app.events.callbacks.Action;
import app.game2.GameContext;

/**
 * Forwards to the enemy factory's confirmAction; the owner is kept but unused here.
 */
public class ConfirmAction implements Action {
    public final PauseScreen owner;

    public ConfirmAction(PauseScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        GameContext.enemyFactory.restartAction.run();
    }
}
