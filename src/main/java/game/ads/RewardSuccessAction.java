/*
 * Success-button handler that follows the fail path: it turns the loading screen back on, hides
 * the overlay, schedules the availability reset and reports true to the cached listener.
 */
package game.ads;

import app.events.callbacks.Action;
import app.game.GameConfig;

public class RewardSuccessAction implements Action {
    public final VideoRewardController controller;

    public RewardSuccessAction(VideoRewardController c) {
        this.controller = c;
    }

    @Override
    public void run() {
        GameConfig.loadingScreen.setActive(true);
        controller.setVisible(false);
        VideoRewardController.triggerReward(controller);
        VideoRewardController.getRewardCallback(controller).onResult(true);
    }
}
