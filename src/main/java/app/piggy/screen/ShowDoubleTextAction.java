/*
 * A per-value callback that writes each double to the owner's rank bonus label as 'x' followed by
 * AngleUtils.round(f, 2), the value rounded at two places.
 */
package app.piggy.screen;

import app.game.AngleUtils;
import app.events.callbacks.DoubleAction;

public class ShowDoubleTextAction extends DoubleAction {
    public final LevelResultScreen owner;

    public ShowDoubleTextAction(LevelResultScreen owner) {
        this.owner = owner;
    }

    @Override
    public void onValue(double f) {
        LevelResultScreen.getRankBonusValue(owner).setText("x" + AngleUtils.round(f, 2));
    }
}
