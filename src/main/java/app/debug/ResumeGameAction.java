package app.debug;

import app.events.callbacks.Action;
import app.scene.RootScreen;

/**
 * Resumes the game root: clears RootScreen.paused, so frame steps run again.
 */
public final class ResumeGameAction implements Action {
    @Override
    public void run() {
        RootScreen.paused = false;
    }
}
