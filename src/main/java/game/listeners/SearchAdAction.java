/*
 * Passes the owner's search-reward action to GameUtil.runAction, as CoinAdAction and PiggyAdAction
 * do for their rewards.
 */
package game.listeners;

import app.events.callbacks.Action;
import app.game.GameUtil;

public class SearchAdAction implements Action {
    public final RoundActions owner;

    public SearchAdAction(RoundActions owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        GameUtil.runAction(RoundActions.getSearchRewardAction(this.owner));
    }
}
