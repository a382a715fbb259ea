package game.listeners;

import app.events.callbacks.Action;
import app.game2.GameContext;

/**
 * Refreshes the retry panel only if the music player exists and is visible.
 */
public class RetryPanelAction implements Action {
    public final GameScreen owner;

    public RetryPanelAction(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (GameContext.currentLevel != null && GameContext.currentLevel.isVisible()) {
            GameContext.currentLevel.explosionFx.tick();
        }
    }
}
