package game.listeners;

import app.events.callbacks.Action;
import app.game2.GameContext;

/**
 * Forwards to the enemy factory's resumeAction.
 */
public class ResumeAction implements Action {
    public final PauseScreen owner;

    public ResumeAction(PauseScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        GameContext.enemyFactory.continueAction.run();
    }
}
