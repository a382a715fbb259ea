package game.ads;

import app.core.func.Action;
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

/**
 * Placeholder reward-video overlay with Fail and Success buttons. prepareReward shows it and
 * disables the layers underneath; either button undoes that and reports the result.
 */
public class VideoRewardController extends Actor<VideoRewardController> {
    public Action failAction = new RewardHideAction(this);
    public Action successAction = new RewardShowAction(this);
    public StateListener rewardCallback;

    public static void triggerReward(VideoRewardController c) {
        c.scheduleReward();
    }

    public static StateListener getRewardCallback(VideoRewardController c) {
        return c.rewardCallback;
    }

    @Override
    public void onHide() {
        // The UI is built each time the actor is hidden, so repeated hides add further widgets.
        delegate.addImage(GameConfig.blankTexture).resetUv();
        LabelWidget text = (LabelWidget) delegate.addLabel("Show\nVideoReward\nAd", GameUtil.mainAtlas);
        text.setMaxWidth(2);
        text.setY(200);
        text.setColor(Clock.titleText);
        Button adButton = delegate.addButton(GameConfig.blankTexture, failAction);
        adButton.press();
        ImageWidget adButtonGroup = adButton.getImage();
        // Both buttons are 250x120 and sit 150 units either side of centre, at y = -100.
        adButtonGroup.setCustomSize(250, 120);
        adButtonGroup.setX(-150);
        adButtonGroup.setY(-100);
        adButtonGroup.setColor(Clock.buttonFill);
        LabelWidget adButtonLabel = adButtonGroup.addLabel("Fail", GameUtil.mainAtlas);
        adButtonLabel.setWidth(2);
        adButtonLabel.setColor(Clock.failText);

        Button shopButton = delegate.addButton(GameConfig.blankTexture, successAction);
        shopButton.press();
        ImageWidget shopButtonGroup = shopButton.getImage();
        shopButtonGroup.setCustomSize(250, 120);
        shopButtonGroup.setX(150);
        shopButtonGroup.setY(-100);
        shopButtonGroup.setColor(Clock.buttonFill);
        LabelWidget shopButtonLabel = shopButtonGroup.addLabel("Success", GameUtil.mainAtlas);
        shopButtonLabel.setWidth(2);
        shopButtonLabel.setColor(Clock.successText);
    }

    @Override
    public void onUpdate() {
        // The back key counts as a failure while the overlay updates, even without a tap.
        if (AngleUtils.isPressed(Clock.keys.back)) {
            // Handle fail at any point
            failAction.run();
        }
    }

    /**
     * Marks rewards unavailable, then re-enables them after a random delay between 1 and 2.
     */
    public final void scheduleReward() {
        GameUtil.available = false;
        // Mark as available again after a random delay
        GameConfig.scheduler.schedule(new RewardFlagAction(this), RandomRange.randomFloat(1, 2)).enable();
    }

    public void prepareReward(StateListener c) {
        // Cache the callback
        this.rewardCallback = c;
        // Input to the layers stays off until one of the result actions turns it back on.
        GameConfig.layers.setActive(false);
        setVisible(true);
    }
}
