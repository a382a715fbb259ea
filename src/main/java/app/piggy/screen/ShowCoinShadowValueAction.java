/*
 * A per-value callback that writes each float it receives into the owner's coin shadow label,
 * formatted by the shared number format, with no sign.
 */
package app.piggy.screen;

import app.game.Clock;
import app.events.callbacks.FloatAction;

public class ShowCoinShadowValueAction extends FloatAction {
    public final LevelResultScreen owner;

    public ShowCoinShadowValueAction(LevelResultScreen owner) {
        this.owner = owner;
    }

    @Override
    public void onValue(float f) {
        LevelResultScreen.getCoinValueShadow(owner).setText(Clock.numberFormat.formatFloat(f));
    }
}
