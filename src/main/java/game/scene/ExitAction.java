package game.scene;

import app.events.callbacks.Action;
import app.game.GameConfig;

/**
 * Fade-out completion callback that hides the screen, disposes it and asks the stack to remove it.
 */
public class ExitAction implements Action {
    public final SceneComponent screen;

    public ExitAction(SceneComponent i) {
        this.screen = i;
    }

    @Override
    public void run() {
        // The animation has finished and component is completed
        // clean, dispose and remove it from stack
        screen.delegate.setVisible(false);
        screen.onDispose2();
        // removeScreen acts only if this screen is the one pending pop.
        GameConfig.screenRegistry.removeScreen(screen);
    }
}
