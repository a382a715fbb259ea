package game.listeners;

import app.events.callbacks.Action;
import app.game2.GameContext;

/**
 * Refreshes the end check panel only when the music player exists and is visible.
 */
public class EndCheckAction implements Action {
    public final GameScreen owner;

    public EndCheckAction(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The null check comes first so isVisible is never called on a missing player.
        if (GameContext.currentLevel != null && GameContext.currentLevel.isVisible()) {
            GameContext.currentLevel.chargeFx.resume();
        }
    }
}
