/*
 * Held by the shop screen as skipAction; skipping leads to the splashMenuScreen show action, which
 * non-tablets reach directly at startup.
 */
package game.listeners;

import app.events.callbacks.Action;
import app.game2.GameContext;

/**
 * Starts play through the splashMenuScreen action.
 */
public class SkipUpdateAction implements Action {
    public final ShopScreen screen;

    public SkipUpdateAction(ShopScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        GameContext.splashMenuScreen.showAction.run();
    }
}
