package game.listeners;

import app.events.callbacks.Action;
import app.game.GameUtil;

/**
 * Exits the game.
 */
public class NewGameAction implements Action {
    public final HudScreen hud;

    public NewGameAction(HudScreen hud) {
        this.hud = hud;
    }

    @Override
    public void run() {
        GameUtil.exitGame();
    }
}
