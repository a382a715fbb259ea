/*
 * Registers with GameUtil whatever listener ContinueListener last stored on the confirm screen, or
 * null if none was stored.
 */
package game.listeners;

import app.events.callbacks.Action;
import app.game.GameUtil;

public class WatchAdAction implements Action {
    public final ConfirmScreen owner;

    public WatchAdAction(ConfirmScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        GameUtil.addStateListener(this.owner.stateListener);
    }
}
