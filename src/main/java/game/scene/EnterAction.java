/*
 * Callback that enables a screen and runs its onEnter hook; open attaches it to the end of the
 * fade-in.
 */
package game.scene;

import app.events.callbacks.Action;

public class EnterAction implements Action {
    public final SceneComponent screen;

    public EnterAction(SceneComponent i) {
        this.screen = i;
    }

    @Override
    public void run() {
        screen.enter();
    }
}
