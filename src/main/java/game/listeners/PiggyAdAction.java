/*
 * Passes the owner's break-piggy action to GameUtil.runAction, the same route CoinAdAction uses
 * for coin rewards.
 */
package game.listeners;

import app.events.callbacks.Action;
import app.game.GameUtil;

public class PiggyAdAction implements Action {
    public final RoundActions owner;

    public PiggyAdAction(RoundActions owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        GameUtil.runAction(RoundActions.getBreakPiggyAction(this.owner));
    }
}
