package game.listeners;

import app.events.callbacks.Action;
import app.game2.GameContext;

/**
 * Refreshes the exit panel only if the music player exists and is visible.
 */
public class ExitPanelAction implements Action {
    public final GameScreen owner;

    public ExitPanelAction(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (GameContext.currentLevel != null && GameContext.currentLevel.isVisible()) {
            GameContext.currentLevel.pulseFx.tick();
        }
    }
}
