/*
 * Shows each coin count the binder reports in GameHud.coinCountLabel through
 * Clock.numberFormat.formatInt. GameHud.setCoinCount starts it through animateTo, with the 2.0
 * duration GameHud passes.
 */
package app.piggy.screen;

import app.game.Clock;
import app.ui.binding.IntValueBinder;
import ui.Chainable;

public class CoinCountBinder extends IntValueBinder {
    public final GameHud owner;

    public CoinCountBinder(GameHud owner, Chainable target, boolean proxy, float duration) {
        super(target, proxy, duration);
        this.owner = owner;
    }

    @Override
    public void onValueChanged(Integer count) {
        owner.coinCountLabel.setText(Clock.numberFormat.formatInt(count.intValue()));
    }
}
