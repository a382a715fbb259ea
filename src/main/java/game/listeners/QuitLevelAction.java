package game.listeners;

import app.events.callbacks.Action;
import app.game2.GameContext;

/**
 * Forwards to the gameScreen's restartAction; the owner is kept but unused here.
 */
public class QuitLevelAction implements Action {
    public final PauseScreen owner;

    public QuitLevelAction(PauseScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Runs the shared gameScreen restartAction; nothing here changes time or saves progress.
        GameContext.gameScreen.restartAction.run();
    }
}
