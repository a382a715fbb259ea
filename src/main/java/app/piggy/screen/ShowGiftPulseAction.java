/*
 * Plays the qiandaolibao effect on the owner's coin value label at 1.5 times speed. Unlike
 * ShowGiftPulseWithRewardAction, it sets no offset.
 */
package app.piggy.screen;

import app.events.callbacks.Action;
import app.ui.action.timed.TimedEffect;

public class ShowGiftPulseAction implements Action {
    public final LevelResultScreen owner;

    public ShowGiftPulseAction(LevelResultScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        TimedEffect e = LevelResultScreen.getCoinValue(owner).createEffect("qiandaolibao");
        e.setSpeed(1.5f);
        e.show();
    }
}
