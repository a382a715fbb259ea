package game.listeners;

import app.events.callbacks.Action;
import app.game.GameUtil;
import app.game2.GameContext;

/**
 * Toggles music and redraws the pause dialog toggles so they match the new state.
 */
public class PauseAction implements Action {
    public final PauseScreen owner;

    public PauseAction(PauseScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        GameUtil.toggleVibrate();
        // Must follow the toggle so the dialog shows the updated setting.
        GameContext.pauseDialog.refreshToggles();
    }
}
