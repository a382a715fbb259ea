/*
 * Shows an overlay reading "Show VideoReward Ad" with Fail and Success buttons and sends the
 * outcome to a StateListener. prepareReward caches the listener, turns off the loading screen and
 * shows the overlay. Either button, or the back key through onUpdate, runs an action that undoes
 * those steps, calls scheduleReward and then reports the result. scheduleReward clears
 * GameUtil.available and, on the banner screen, schedules a RewardFlagAction that sets it again
 * after a random 1 to 2 second delay.
 */
package game.ads;

import app.events.callbacks.Action;
import app.game.AngleUtils;
import app.game.Clock;
import app.game.GameConfig;
import app.game.GameUtil;
import app.state.StateListener;
import app.ui.action.Actor;
import elnedor.RandomRange;
import app.ui.button.Button;
import scene.widgets.ImageWidget;
import scene.widgets.LabelWidget;

public class VideoRewardController extends Actor<VideoRewardController> {
    /**
     * Public fields, so the buttons and the back-key path share the same action instances; both
     * actions capture this controller.
     */
    public Action failAction = new RewardFailAction(this);
    public Action successAction = new RewardSuccessAction(this);
    /**
     * Set by prepareReward and read by both result actions through getRewardCallback, so
     * prepareReward must run before either button is used.
     */
    public StateListener rewardCallback;

    public static void triggerReward(VideoRewardController c) {
        c.scheduleReward();
    }

    public static StateListener getRewardCallback(VideoRewardController c) {
        return c.rewardCallback;
    }

    @Override
    public void onHide() {
        // Runs once, from addComponent, so the overlay's UI is built a single time.
        delegate.createImage(GameConfig.blankTexture).resetUv();
        LabelWidget text = delegate.createTextWithFont("Show\nVideoReward\nAd", GameUtil.debugFont);
        text.setWidth(2);
        text.setPositionY(200);
        text.setColor(Clock.titleText);
        // The two buttons mirror each other: each is 250 by 120, placed 150 units left or right of
        // centre and 100 below the top.
        Button failButton = delegate.createLabelChild(GameConfig.blankTexture, failAction);
        failButton.press();
        ImageWidget failButtonGroup = failButton.getImage();
        failButtonGroup.setCustomSize(250, 120);
        failButton.delegate.setX(-150);
        failButton.delegate.setTop(-100);
        failButtonGroup.setColor(Clock.buttonFill);
        LabelWidget failButtonLabel = failButtonGroup.createLabel("Fail", GameUtil.debugFont);
        failButtonLabel.setWidth(2);
        failButtonLabel.setColor(Clock.failText);

        Button successButton = delegate.createLabelChild(GameConfig.blankTexture, successAction);
        successButton.press();
        ImageWidget successButtonGroup = successButton.getImage();
        successButtonGroup.setCustomSize(250, 120);
        successButton.delegate.setX(150);
        successButton.delegate.setTop(-100);
        successButtonGroup.setColor(Clock.buttonFill);
        LabelWidget successButtonLabel = successButtonGroup.createLabel("Success", GameUtil.debugFont);
        successButtonLabel.setWidth(2);
        successButtonLabel.setColor(Clock.successText);
    }

    @Override
    public void onUpdate() {
        if (AngleUtils.isPressed(Clock.keys.back)) {
            // Handle fail at any point
            failAction.run();
        }
    }

    public final void scheduleReward() {
        // Cleared before scheduling, so anything checking GameUtil.available sees the reward as
        // unavailable until the delay ends.
        GameUtil.available = false;
        // Mark as available again after a random delay, on ExtraRoot: this hidden (inactive) node no longer ticks
        GameConfig.bannerAds.schedule(new RewardFlagAction(this), RandomRange.randomFloat(1, 2)).useScaledTime();
    }

    public void prepareReward(StateListener c) {
        // Cache the callback
        this.rewardCallback = c;
        // Turned off here and turned back on by both result actions, so the loading screen stays
        // off until a result is chosen.
        GameConfig.loadingScreen.setActive(false);
        setVisible(true);
    }
}
