/*
 * Fail-button handler: it turns the loading screen back on, hides the reward overlay, schedules
 * the availability reset and then reports false to the cached listener.
 */
package game.ads;

import app.events.callbacks.Action;
import app.game.GameConfig;

public class RewardFailAction implements Action {
    public final VideoRewardController controller;

    public RewardFailAction(VideoRewardController c) {
        this.controller = c;
    }

    @Override
    public void run() {
        GameConfig.loadingScreen.setActive(true);
        controller.setVisible(false);
        VideoRewardController.triggerReward(controller);
        VideoRewardController.getRewardCallback(controller).onResult(false);
    }
}
