package app.debug;

import app.callback.Action;
import app.game.GameConfig;

/**
 * Calls resume on the game held in GameConfig.gameRef.
 */
public final class ResumeGameAction implements Action {
    @Override
    public void run() {
        GameConfig.gameRef.resume();
    }
}
