/*
 * Debug key handler that draws the next screen from the stack's toHide list through drawCycled and
 * shows it.
 */
package game.scene;

import app.events.callbacks.Action;

public class ShowFrontUiAction implements Action {
    public final ScreenStack stack;

    public ShowFrontUiAction(ScreenStack e) {
        this.stack = e;
    }

    @Override
    public void run() {
        stack.toHide.drawCycled().showUi();
    }
}
