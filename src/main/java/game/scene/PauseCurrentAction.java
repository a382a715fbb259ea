/*
 * Sends onBackground to the stack's current screen, which is the active overlay if there is one
 * and otherwise the stack top; it does nothing when both are empty.
 */
package game.scene;

import app.events.callbacks.Action;

public class PauseCurrentAction implements Action {
    public final ScreenStack screenStack;

    public PauseCurrentAction(ScreenStack e) {
        this.screenStack = e;
    }

    @Override
    public void run() {
        SceneComponent currentlyTopScreen = ScreenStack.peekScreen(screenStack);
        if (currentlyTopScreen != null) {
            currentlyTopScreen.onBackground();
        }
    }
}
