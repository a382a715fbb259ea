/*
 * A per-value callback that writes each float it receives into the owner's piggy value label,
 * formatted by the shared number format, with no prefix.
 */
package app.piggy.screen;

import app.game.Clock;
import app.events.callbacks.FloatAction;

public class ShowPiggyValueAction extends FloatAction {
    public final LevelResultScreen owner;

    public ShowPiggyValueAction(LevelResultScreen owner) {
        this.owner = owner;
    }

    @Override
    public void onValue(float f) {
        LevelResultScreen.getPiggyValue(owner).setText(Clock.numberFormat.formatFloat(f));
    }

}
