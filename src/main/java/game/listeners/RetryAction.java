package game.listeners;

import app.action.Action;

import static app.game.GameUtil.getLevelInt;
import static app.game.GameUtil.getLevelString;
import static app.game.GameUtil.logEvent;
import static app.game2.GameContext.audioManager;
import static app.game2.GameContext.screenManager;
import static app.game2.ResourceIds.resourceId35;
import static app.game2.ResourceIds.resourceId49;
import static game.listeners.RoundActions.getStatsParams;

public class RetryAction implements Action {
    public final RoundActions owner;

    public RetryAction(RoundActions owner) {
        this.owner = owner;
    }

    /**
     * Sets counterD to the level value, refreshes ads, logs the event, then tells audio the old
     * and new counter values; prev is read first because set overwrites it.
     */
    @Override
    public void execute() {
        int prev = screenManager.state.counterD.get();
        screenManager.state.counterD.set(getLevelInt(resourceId35));
        screenManager.refreshAds();
        logEvent(getLevelString(resourceId49), getStatsParams(owner));
        audioManager.onCounterChanged(prev, screenManager.state.counterD.get());
    }
}
