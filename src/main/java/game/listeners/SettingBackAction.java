/*
 * Held as the result screen's backAction, which ForwardPlayAction also runs, so both buttons reach
 * the splashMenuScreen show action.
 */
package game.listeners;

import app.events.callbacks.Action;
import app.game2.GameContext;

/**
 * Starts play through the splashMenuScreen action.
 */
public class SettingBackAction implements Action {
    public final ResultScreen screen;

    public SettingBackAction(ResultScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        GameContext.splashMenuScreen.showAction.run();
    }
}
