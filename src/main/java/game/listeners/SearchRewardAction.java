/*
 * Grants a search reward: increases searchCount by the level int for resourceId36, saves progress,
 * logs an event with the owner's count params, then passes the new count to the piggy bank popup.
 */
package game.listeners;

import app.events.callbacks.Action;

import static app.game.GameUtil.getLevelInt;
import static app.game.GameUtil.getLevelString;
import static app.game.GameUtil.logEvent;
import static app.game2.GameContext.piggyBankPopup;
import static app.game2.GameContext.progressData;
import static app.game2.ResourceIds.resourceId36;
import static app.game2.ResourceIds.resourceId50;
import static game.listeners.RoundActions.getCountParams;

public class SearchRewardAction implements Action {
    public final RoundActions owner;

    public SearchRewardAction(RoundActions owner) {
        this.owner = owner;
    }

    /**
     * Unlike CoinRewardAction, no previous value is kept; audio receives only the new searchCount
     * value.
     */
    @Override
    public void run() {
        progressData.data.searchCount.increase(getLevelInt(resourceId36));
        progressData.save();
        // getCountParams builds a new config that holds only the current level index.
        logEvent(getLevelString(resourceId50), getCountParams(owner));
        piggyBankPopup.spawnTempChildSingle(progressData.data.searchCount.getValue());
    }
}
