/*
 * Writes each double to the owner's rank label after an int cast, which drops the fraction, so
 * 12.9 shows as 12.
 */
package app.piggy.screen;

import app.events.callbacks.DoubleAction;

public class ShowIntValueAction extends DoubleAction {
    public final LevelResultScreen owner;

    public ShowIntValueAction(LevelResultScreen owner) {
        this.owner = owner;
    }

    @Override
    public void onValue(double f) {
        LevelResultScreen.getRankValue(owner).setText((int) f);
    }
}
