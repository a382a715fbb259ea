package game.listeners;

import app.events.callbacks.Action;
import app.game2.GameContext;

/**
 * Runs the particle factory action only when the player is present, visible and its state is
 * ready.
 */
public class BonusAction implements Action {
    public final GameScreen owner;

    public BonusAction(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (GameContext.musicPlayer != null && GameContext.musicPlayer.isVisible()) {
            // Checked only after the visibility test, so state is never read on a null player.
            if (GameContext.musicPlayer.ready) {
                GameContext.particleFactory.openShopAction.run();
            }
        }
    }
}
