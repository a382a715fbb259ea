package app.piggy.screen;

import elnedor.Mathf;
import app.game.Clock;
import app.events.callbacks.FloatAction;

/**
 * Tween step that counts the coin label from coinsFrom to coinsTo and the piggy label from
 * piggyFrom to piggyTo.
 */
public class CounterUpdate extends FloatAction {
    public final PiggyRewardAction owner;

    public CounterUpdate(PiggyRewardAction owner) {
        this.owner = owner;
    }


    @Override
    public void onValue(float progress) {
        // Values are truncated, not rounded; from 100 to 200 at progress 0.5 this shows "x  150".
        PiggyBankPopup.getCoinLabel(owner.popup).setText("x  " + Clock.numberFormat.formatInt((int)Mathf.lerpFloat(owner.coinsFrom, owner.coinsTo, progress)));
        PiggyBankPopup.getPiggyLabel(owner.popup).setText(Clock.numberFormat.formatInt((int)Mathf.lerpFloat(owner.piggyFrom, owner.piggyTo, progress)));
    }
}
