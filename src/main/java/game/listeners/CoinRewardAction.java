package game.listeners;

import app.events.callbacks.Action;

import static app.game.GameUtil.getLevelInt;
import static app.game.GameUtil.getLevelString;
import static app.game.GameUtil.logEvent;
import static app.game2.GameContext.audioManager;
import static app.game2.GameContext.screenManager;
import static app.game2.ResourceIds.resourceId35;
import static app.game2.ResourceIds.resourceId49;
import static game.listeners.RoundActions.getStatsParams;

public class CoinRewardAction implements Action {
    public final RoundActions owner;

    public CoinRewardAction(RoundActions owner) {
        this.owner = owner;
    }

    /**
     * Adds the level value to counterD, saves, logs the event, then tells audio the old and new
     * counter values; prev is read first because the add changes it.
     */
    @Override
    public void run() {
        int prev = screenManager.data.counterD.getValue();
        screenManager.data.counterD.increase(getLevelInt(resourceId35));
        screenManager.save();
        logEvent(getLevelString(resourceId49), getStatsParams(owner));
        audioManager.spawnTempChild(prev, screenManager.data.counterD.getValue());
    }
}
