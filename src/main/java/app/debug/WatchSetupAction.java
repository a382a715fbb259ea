/*
 * Each run builds a fresh WatchListener and hands it to GameUtil.addStateListener, so repeated
 * runs pass separate listeners.
 */
package app.debug;

import app.events.callbacks.Action;
import app.game.GameUtil;

public class WatchSetupAction implements Action {
    public final GameScreen owner;

    public WatchSetupAction(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        GameUtil.addStateListener(new WatchListener(this));
    }
}
