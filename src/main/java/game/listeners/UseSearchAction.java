package game.listeners;

import app.events.callbacks.Action;
import app.game2.GameContext;

/**
 * Uses a hint (search) item only if the music player exists and is visible.
 */
public class UseSearchAction implements Action {
    public final GameScreen owner;

    public UseSearchAction(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (GameContext.currentLevel != null && GameContext.currentLevel.isVisible()) {
            // Ticks bombTimer once per press; searchCount is not read or lowered here.
            GameContext.currentLevel.bombTimer.tick();
        }
    }
}
