/*
 * Delayed callback that sets GameUtil.available back to true after scheduleReward has cleared it.
 */
package game.ads;

import app.events.callbacks.Action;
import app.game.GameUtil;

public class RewardFlagAction implements Action {
    public final VideoRewardController controller;

    public RewardFlagAction(VideoRewardController c) {
        this.controller = c;
    }

    @Override
    public void run() {
        GameUtil.available = true;
    }
}
