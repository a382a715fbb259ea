/*
 * Writes each score value the best-score binder reports into GameHud.bestScoreLabel, formatted
 * with Clock.numberFormat. GameHud.setScore drives it through animateTo.
 */
package app.piggy.screen;

import app.game.Clock;
import app.ui.binding.LongValueBinder;
import ui.Chainable;

public class BestScoreBinder extends LongValueBinder {
    public final GameHud owner;

    public BestScoreBinder(GameHud owner, Chainable target, boolean proxy, float duration) {
        super(target, proxy, duration);
        this.owner = owner;
    }

    @Override
    public void onValueChanged(Long score) {
        owner.bestScoreLabel.setText(Clock.numberFormat.format(score.longValue()));
    }
}
