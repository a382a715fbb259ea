package game.listeners;

import app.events.callbacks.Action;
import app.game.GameUtil;

/**
 * Tracks the owner's bonus action as an event.
 */
public class StartAction implements Action {
    public final RoundActions owner;

    public StartAction(RoundActions owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        GameUtil.runAction(RoundActions.getBonusAction(this.owner));
    }
}
