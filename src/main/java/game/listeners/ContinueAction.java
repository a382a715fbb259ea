/*
 * Resumes play by setting the time scale back to 1 and showing the game HUD; the pause screen's
 * ResumeAction forwards here.
 */
package game.listeners;

import elnedor.Time;
import app.events.callbacks.Action;
import app.game.GameConfig;

public class ContinueAction implements Action {
    public final GameScreen owner;

    public ContinueAction(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Time.scaleMultiplier = 1f;
        GameConfig.gameHud.showUi();
    }
}
