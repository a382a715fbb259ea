/*
 * Tween step for PiggyRewardSequence: sets the popup's coin label to "x  " plus a count
 * interpolated from fromValue to toValue.
 */
package app.piggy.screen;

import elnedor.Mathf;
import app.game.Clock;
import app.events.callbacks.FloatAction;

public class CoinCounterUpdate extends FloatAction {
    public final PiggyRewardSequence owner;

    public CoinCounterUpdate(PiggyRewardSequence owner) {
        this.owner = owner;
    }

    @Override
    public void onValue(float progress) {
        // The cast truncates, so going from 100 to 200 at progress 0.255 gives 125.5, shown as
        // 125.
        PiggyBankPopup.getCoinLabel(owner.popup).setText("x  " + Clock.numberFormat.formatInt((int)Mathf.lerpFloat(owner.fromValue, owner.toValue, progress)));
    }
}
