/*
 * Held by the result screen as settingAction; the dialog's vibrate toggle goes through
 * SettingVibrateAction, which refreshes this same dialog.
 */
package game.listeners;

import app.events.callbacks.Action;
import app.game2.GameContext;

/**
 * Shows the settings dialog bound to settingDialog.
 */
public class SettingAction implements Action {
    public final ResultScreen screen;

    public SettingAction(ResultScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        GameContext.settingDialog.showUi();
    }
}
