/*
 * Plays the named burst effect twice, once over the popup's coin label and once over its piggy
 * label, each offset to that label's position at scale 2. PiggyRewardAction schedules it with no
 * delay.
 */
package app.piggy.screen;

import elnedor.Vector2;
import app.events.callbacks.Action;
import app.ui.action.timed.TimedEffect;

public class SignInStartAction implements Action {
    public final PiggyRewardAction owner;

    public SignInStartAction(PiggyRewardAction owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        TimedEffect effect = PiggyBankPopup.getCoinLabel(this.owner.popup).createEffect("qiandaolibao");
        effect.start();
        effect.setOffset(new Vector2(PiggyBankPopup.getCoinLabel(this.owner.popup).getPosition()));
        effect.setScale(2.0f);

        effect = PiggyBankPopup.getPiggyLabel(this.owner.popup).createEffect("qiandaolibao");
        effect.start();
        effect.setOffset(new Vector2(PiggyBankPopup.getPiggyLabel(this.owner.popup).getPosition()));
        effect.setScale(2.0f);
    }
}
