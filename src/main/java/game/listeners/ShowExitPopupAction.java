/*
 * Opens the popup that ScreenRegistry.onPushed registers under the child name Exit, so it relies
 * on that registration having run.
 */
package game.listeners;

import app.events.callbacks.Action;
import app.game2.GameContext;

/**
 * Shows the exit popup bound to exitPopup.
 */
public class ShowExitPopupAction implements Action {
    public final HudScreen hud;

    public ShowExitPopupAction(HudScreen hud) {
        this.hud = hud;
    }

    @Override
    public void run() {
        GameContext.exitPopup.showUi();
    }
}
