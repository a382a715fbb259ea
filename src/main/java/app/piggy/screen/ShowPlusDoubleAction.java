/*
 * A per-value callback that writes each double to the owner's score bonus label as '+' followed by
 * the formatted value.
 */
package app.piggy.screen;

import app.game.Clock;
import app.events.callbacks.DoubleAction;

public class ShowPlusDoubleAction extends DoubleAction {
    public final LevelResultScreen owner;

    public ShowPlusDoubleAction(LevelResultScreen owner) {
        this.owner = owner;
    }

    @Override
    public void onValue(double f) {
        LevelResultScreen.getScoreBonusValue(owner).setText("+" + Clock.numberFormat.formatDouble(f));
    }
}
