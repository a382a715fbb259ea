/*
 * Passes the owner's coin-reward action to GameUtil.runAction rather than running it directly.
 */
package game.listeners;

import app.events.callbacks.Action;
import app.game.GameUtil;

public class CoinAdAction implements Action {
    public final RoundActions owner;

    public CoinAdAction(RoundActions owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        GameUtil.runAction(RoundActions.getCoinRewardAction(this.owner));
    }
}
