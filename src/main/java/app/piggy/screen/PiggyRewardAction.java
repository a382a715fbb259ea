/*
 * Starts the piggy reward animation on a PiggyBankPopup. When run for piece 0 it schedules the
 * SignInStartAction bursts, tweens both counters through CounterUpdate and plays a sound.
 * CounterUpdate reads the from and to fields on each tween step.
 */
package app.piggy.screen;

import app.events.callbacks.Action;
import app.timer.countdown.CountdownBase;
import app.animation.easing.EasingType;
import app.game.GameUtil;

/**
 * Runs the piggy reward only when pieceIndex is 0; any other piece does nothing.
 */
public class PiggyRewardAction implements Action {
    public final PiggyBankPopup popup;
    public final int pieceIndex;
    public final int coinsFrom;
    public final int coinsTo;
    public final int piggyFrom;
    public final int piggyTo;

    public PiggyRewardAction(PiggyBankPopup popup, int pieceIndex, int coinsFrom, int coinsTo, int piggyFrom, int piggyTo) {
        this.popup = popup;
        this.pieceIndex = pieceIndex;
        this.coinsFrom = coinsFrom;
        this.coinsTo = coinsTo;
        this.piggyFrom = piggyFrom;
        this.piggyTo = piggyTo;
    }


    @Override
    public void run() {
        if (this.pieceIndex == 0) {
            PiggyBankPopup.getTempChild(popup)
                .schedule(new SignInStartAction(this), 0.0f)
                .start();
            // A 2.0 tween on the popup's temp child feeds progress into CounterUpdate, which
            // interpolates coinsFrom to coinsTo and piggyFrom to piggyTo. Scaled time and _3_InOut
            // easing are set on it.
            CountdownBase counter = PiggyBankPopup.getTempChild(popup).tween(new CounterUpdate(this), 2.0f)
                .setStartDelay(0.0f);
            counter.start();
            counter.useScaledTime();
            counter.setEasing(EasingType._3_InOut);
            GameUtil.playSound("piggy");
        }
    }
}
