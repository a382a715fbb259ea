package game.listeners;

import app.events.callbacks.Action;
import app.game2.GameContext;

/**
 * Opens the shop through the roundActions only when the player is present, visible and its
 * state is ready.
 */
public class OpenShopButtonAction implements Action {
    public final GameScreen owner;

    public OpenShopButtonAction(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The null check must stay first; && skips isVisible when currentLevel is null.
        if (GameContext.currentLevel != null && GameContext.currentLevel.isVisible()) {
            // Checked only after the visibility test, so state is never read on a null player.
            if (GameContext.currentLevel.ready) {
                // The owner is not used; the shop opens through the shared roundActions.
                GameContext.roundActions.openShopAction.run();
            }
        }
    }
}
