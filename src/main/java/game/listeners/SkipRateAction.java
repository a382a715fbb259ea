package game.listeners;

import app.events.callbacks.Action;
import app.game2.GameContext;

/**
 * Skips rating without setting the flag, then continues like AcceptRateAction.
 */
public class SkipRateAction implements Action {
    public final MenuScreen menu;

    public SkipRateAction(MenuScreen menu) {
        this.menu = menu;
    }

    @Override
    public void run() {
        GameContext.gameScreen.playLevelAction.run();
    }
}
