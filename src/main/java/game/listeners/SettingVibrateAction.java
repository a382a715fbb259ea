package game.listeners;

import app.events.callbacks.Action;
import app.game.GameUtil;
import app.game2.GameContext;

/**
 * Toggles vibration and redraws the settings dialog toggles to match.
 */
public class SettingVibrateAction implements Action {
    public final ResultScreen owner;

    public SettingVibrateAction(ResultScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        GameUtil.toggleVibrate();
        // Refreshed after the toggle so settingDialog shows the new setting; the owner is unused.
        GameContext.settingDialog.refreshToggles();
    }
}
