/*
 * Runs gameScreen.continueAction, which sets the time scale to 1 and shows the game HUD, ending
 * the pause.
 */
package game.listeners;

import app.events.callbacks.Action;
import app.game2.GameContext;

/**
 * Forwards to the gameScreen's resumeAction.
 */
public class ResumeAction implements Action {
    public final PauseScreen owner;

    public ResumeAction(PauseScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        GameContext.gameScreen.continueAction.run();
    }
}
