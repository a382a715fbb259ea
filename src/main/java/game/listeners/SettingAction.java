package game.listeners;

import app.events.callbacks.Action;
import app.game2.GameContext;

/**
 * Shows the settings dialog bound to touchController.
 */
public class SettingAction implements Action {
    public final ResultScreen screen;

    public SettingAction(ResultScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        GameContext.touchController.showUi();
    }
}
