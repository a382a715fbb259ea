/*
 * Runs as the shop screen's announceAction, and HomeScreen.startGame triggers it on tablets, so
 * the update popup appears at startup there.
 */
package game.listeners;

import app.events.callbacks.Action;
import app.game2.GameContext;

/**
 * Shows the update announcement bound to updatePopup.
 */
public class AnnounceAction implements Action {
    public final ShopScreen screen;

    public AnnounceAction(ShopScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        GameContext.updatePopup.showUi();
    }
}
