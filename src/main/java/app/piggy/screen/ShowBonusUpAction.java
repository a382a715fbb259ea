package app.piggy.screen;

import app.game.GameUtil;
import engine.logic.action.Action;
import engine.timer.easing.Easing;
import ui.Widget;
import app.ui.action.timed.TimedEffect;

/**
 * Shows the count, eases the loading bar fill from its current progress up to 1, then flies a gift
 * effect from the rank label to the rank bonus value.
 */
public class ShowBonusUpAction implements Action {
    public final LevelResultScreen owner;
    public final int amount;

    public ShowBonusUpAction(LevelResultScreen owner, int amount) {
        this.owner = owner;
        this.amount = amount;
    }

    @Override
    public void perform() {
        LevelResultScreen.getCountLabel(owner).setText(amount);
        LevelResultScreen.getLoadingBarFill(owner).animateProgress(LevelResultScreen.getLoadingBarFill(owner).getProgress(), 1, 0, 1).setEasing(Easing._3_Out);

        GameUtil.stopSound("bonus_up");
        Widget node = LevelResultScreen.getRankLabel(owner).addEffect("qiandaolibao");
        node.flyTo(LevelResultScreen.getRankBonusValue(owner).getCenter());
        ((TimedEffect) node).setMaxWidth(2);
    }
}
