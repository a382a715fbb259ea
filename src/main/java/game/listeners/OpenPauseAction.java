/*
 * Sets Time.scaleMultiplier to zero, then shows the pause dialog; the PauseScreen owner is stored
 * but never read by run.
 */
package game.listeners;

import app.events.callbacks.Action;
import elnedor.Time;

import static app.game2.GameContext.pauseDialog;

public class OpenPauseAction implements Action {
    public final PauseScreen owner;

    public OpenPauseAction(PauseScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Time.scaleMultiplier = 0.0f;
        pauseDialog.showUi();
    }
}
