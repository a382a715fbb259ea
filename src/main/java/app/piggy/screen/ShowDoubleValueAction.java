/*
 * A per-value callback that writes each double it receives into the owner's score value label
 * through the shared number format's formatDouble, with no prefix.
 */
package app.piggy.screen;

import app.game.Clock;
import app.events.callbacks.DoubleAction;

public class ShowDoubleValueAction extends DoubleAction {
    public final LevelResultScreen owner;

    public ShowDoubleValueAction(LevelResultScreen owner) {
        this.owner = owner;
    }

    @Override
    public void onValue(double f) {
        LevelResultScreen.getScoreValue(owner).setText(Clock.numberFormat.formatDouble(f));
    }
}
