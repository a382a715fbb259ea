/*
 * Held by the menu screen as rateAction; its accept and skip choices, AcceptRateAction and
 * SkipRateAction, both end in playLevelAction.
 */
package game.listeners;

import app.events.callbacks.Action;
import app.game2.GameContext;

/**
 * Shows the rate dialog bound to GameContext.rateDialog.
 */
public class RateAction implements Action {
    public final MenuScreen menu;

    public RateAction(MenuScreen menu) {
        this.menu = menu;
    }

    @Override
    public void run() {
        GameContext.rateDialog.showUi();
    }
}
