package game.listeners;

import app.events.callbacks.Action;
import app.game.GameUtil;

/**
 * Tracks the owner's continue action as an event.
 */
public class ShareAction implements Action {
    public final RoundActions owner;

    public ShareAction(RoundActions owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        GameUtil.runAction(RoundActions.getContinueAction(this.owner));
    }
}
