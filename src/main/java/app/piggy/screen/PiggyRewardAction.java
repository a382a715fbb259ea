package app.piggy.screen;

import app.events.callbacks.Action;
import app.timer.countdown.CountdownBase;
import app.animation.easing.EasingType;
import app.game.GameUtil;

/**
 * Runs the piggy reward only when stage is 0; any other stage does nothing.
 */
public class PiggyRewardAction implements Action {
    public final PiggyBankPopup popup;
    public final int stage;
    public final int startX;
    public final int startY;
    public final int endX;
    public final int endY;

    public PiggyRewardAction(PiggyBankPopup popup, int stage, int startX, int startY, int endX, int endY) {
        this.popup = popup;
        this.stage = stage;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
    }


    @Override
    public void run() {
        if (this.stage == 0) {
            // The effect is scheduled with no delay so it starts together with the count-up.
            PiggyBankPopup.getTempChild(popup)
                .schedule(new SignInStartAction(this), 0.0f)
                .start();
            // A 2-second count on the popup's temp child, eased in and out. CounterUpdate reads
            // the four bounds from this action.
            CountdownBase counter = PiggyBankPopup.getTempChild(popup).tween(new CounterUpdate(this), 2.0f)
                .setStartDelay(0.0f);
            counter.start();
            counter.useScaledTime();
            counter.setEasing(EasingType._3_InOut);
            GameUtil.playSound("piggy");
        }
    }
}
