package game.listeners;

import app.events.callbacks.Action;
import app.game2.GameContext;

/**
 * Uses an auto item only when the music player exists and is visible.
 */
public class UseAutoAction implements Action {
    public final GameScreen owner;

    public UseAutoAction(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The null check comes first so isVisible is never called on a missing player.
        if (GameContext.currentLevel != null && GameContext.currentLevel.isVisible()) {
            // Calls resume on chargeFx; no item count is read or lowered here, and the owner is
            // unused.
            GameContext.currentLevel.chargeFx.resume();
        }
    }
}
