/*
 * Writes each piggy count the binder reports into GameHud.piggyCountLabel through
 * Clock.numberFormat.formatInt. GameHud.setPiggyCount drives it through animateTo.
 */
package app.piggy.screen;

import app.game.Clock;
import app.ui.binding.IntValueBinder;
import ui.Chainable;

public class PiggyCountBinder extends IntValueBinder {
    public final GameHud owner;

    public PiggyCountBinder(GameHud owner, Chainable target, boolean proxy, float duration) {
        super(target, proxy, duration);
        this.owner = owner;
    }

    @Override
    public void onValueChanged(Integer count) {
        owner.piggyCountLabel.setText(Clock.numberFormat.formatInt(count.intValue()));
    }
}
