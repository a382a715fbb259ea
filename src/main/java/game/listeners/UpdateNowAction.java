package game.listeners;

import app.events.callbacks.Action;
import app.game.GameUtil;

/**
 * Opens app rating; unlike AcceptRateAction it does not record the rated flag.
 */
public class UpdateNowAction implements Action {
    public final ShopScreen owner;

    public UpdateNowAction(ShopScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The owner is not used; no flag is set and nothing is saved.
        GameUtil.rateApp();
    }
}
