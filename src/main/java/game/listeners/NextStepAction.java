package game.listeners;

import app.events.callbacks.Action;
import app.game.GameUtil;

/**
 * Opens app rating; unlike ResetAction it does not record the rated flag.
 */
public class NextStepAction implements Action {
    public final ShopScreen owner;

    public NextStepAction(ShopScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        GameUtil.rateApp();
    }
}
