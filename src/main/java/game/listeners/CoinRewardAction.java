package game.listeners;

import app.events.callbacks.Action;

import static app.game.GameUtil.getLevelInt;
import static app.game.GameUtil.getLevelString;
import static app.game.GameUtil.logEvent;
import static app.game2.GameContext.piggyBankPopup;
import static app.game2.GameContext.progressData;
import static app.game2.ResourceIds.resourceId35;
import static app.game2.ResourceIds.resourceId49;
import static game.listeners.RoundActions.getStatsParams;

/**
 * Coin reward whose amount comes from the level resource resourceId35; each run adds it again,
 * with no limit on repeats.
 */
public class CoinRewardAction implements Action {
    public final RoundActions owner;

    public CoinRewardAction(RoundActions owner) {
        this.owner = owner;
    }

    /**
     * Adds the level value to coins, saves, logs the event, then tells audio the old and new
     * counter values; prev is read first because the add changes it.
     */
    @Override
    public void run() {
        int prev = progressData.data.coins.getValue();
        progressData.data.coins.increase(getLevelInt(resourceId35));
        progressData.save();
        logEvent(getLevelString(resourceId49), getStatsParams(owner));
        // For 40 coins and an amount of 25 this passes 40 and 65.
        piggyBankPopup.spawnTempChild(prev, progressData.data.coins.getValue());
    }
}
