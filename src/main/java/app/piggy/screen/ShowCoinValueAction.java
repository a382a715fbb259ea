/*
 * A per-value callback that writes each float it receives into the owner's coin value label
 * through the shared number format's formatFloat.
 */
package app.piggy.screen;

import app.game.Clock;
import app.events.callbacks.FloatAction;

public class ShowCoinValueAction extends FloatAction {
    public final LevelResultScreen owner;

    public ShowCoinValueAction(LevelResultScreen owner) {
        this.owner = owner;
    }

    @Override
    public void onValue(float f) {
        LevelResultScreen.getCoinValue(owner).setText(Clock.numberFormat.formatFloat(f));
    }
}
