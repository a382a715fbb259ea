package app.debug;

import app.callback.Action;
import app.game.GameConfig;

/**
 * Runs one update of the current game value on demand.
 */
public final class UpdateGameAction implements Action {
    @Override
    public void run() {
        GameConfig.gameRef.getValue().update();
    }
}
