/*
 * Quits the application by calling GameUtil.exitGame whenever it runs.
 */
package game.listeners;

import app.events.callbacks.Action;
import app.game.GameUtil;

public class ExitGameAction implements Action {
    public final HudScreen hud;

    public ExitGameAction(HudScreen hud) {
        this.hud = hud;
    }

    @Override
    public void run() {
        GameUtil.exitGame();
    }
}
