/*
 * Runs the same splashMenuScreen.showAction that RestartAction, SettingBackAction and
 * SkipUpdateAction use, so cancelling lands where those do.
 */
package game.listeners;

import app.events.callbacks.Action;
import app.game2.GameContext;

/**
 * Starts play through the splashMenuScreen action.
 */
public class CancelExitAction implements Action {
    public final HudScreen hud;

    public CancelExitAction(HudScreen hud) {
        this.hud = hud;
    }

    @Override
    public void run() {
        GameContext.splashMenuScreen.showAction.run();
    }
}
