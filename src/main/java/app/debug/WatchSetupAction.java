package app.debug;

import app.callback.Action;
import app.game.GameUtil;

/**
 * Starts an availability check and reports its result through a WatchListener.
 */
public class WatchSetupAction implements Action {
    public final GameScreen owner;

    public WatchSetupAction(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        GameUtil.checkAvailable(new WatchListener(this));
    }
}
