package game.listeners;

import app.events.callbacks.Action;
import app.game2.GameContext;

/**
 * Shows the exit popup bound to exitPopup.
 */
public class ExitButtonAction implements Action {
    public final HudScreen hud;

    public ExitButtonAction(HudScreen hud) {
        this.hud = hud;
    }

    @Override
    public void run() {
        GameContext.exitPopup.showUi();
    }
}
