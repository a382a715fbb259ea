/*
 * Plays the qiandaolibao effect on the owner's coin shadow label at 1.5 times speed. Only after
 * show does it offset the effect to that label's centre.
 */
package app.piggy.screen;

import app.events.callbacks.Action;
import app.ui.action.timed.TimedEffect;

public class ShowGiftPulseWithRewardAction implements Action {
    public final LevelResultScreen owner;

    public ShowGiftPulseWithRewardAction(LevelResultScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        TimedEffect e = LevelResultScreen.getCoinValueShadow(owner).createEffect("qiandaolibao");
        e.setSpeed(1.5f);
        e.show();
        e.setOffset(LevelResultScreen.getCoinValueShadow(owner).getCenter());
    }
}
