package app.debug;

import app.events.callbacks.Action;
import app.game.GameConfig;
import app.scene.RootScreen;

/**
 * Runs one frame step of the game root on demand, also while paused.
 */
public final class UpdateGameAction implements Action {
    @Override
    public void run() {
        ((RootScreen)GameConfig.loadingScreen.getValue()).updateFrame();
    }
}
