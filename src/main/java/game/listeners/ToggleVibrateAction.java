package game.listeners;

import app.events.callbacks.Action;
import app.game.GameUtil;
import app.game2.GameContext;

/**
 * Toggles vibration and redraws the pause dialog toggles so they match the new state.
 */
public class ToggleVibrateAction implements Action {
    public final PauseScreen owner;

    public ToggleVibrateAction(PauseScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Same steps as SettingVibrateAction, but refreshes pauseDialog; the owner is not used.
        GameUtil.toggleVibrate();
        // Must follow the toggle so the dialog shows the updated setting.
        GameContext.pauseDialog.refreshToggles();
    }
}
