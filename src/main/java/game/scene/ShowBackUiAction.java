/*
 * Debug key handler that draws the next screen from the stack's toDispose list through drawCycled
 * and shows it.
 */
package game.scene;

import app.events.callbacks.Action;

public class ShowBackUiAction implements Action {
    public final ScreenStack stack;

    public ShowBackUiAction(ScreenStack e) {
        this.stack = e;
    }

    @Override
    public void run() {
        stack.toDispose.drawCycled().showUi();
    }
}
