/*
 * Runs one step of the level-result bonus reveal. It writes amount into the owner's count label,
 * animates the loading-bar fill through its scale callback with an ease-out, and plays the
 * bonus_up sound. It then flies a doubled qiandaolibao effect from the rank label to the rank
 * bonus value over FLY_TIME. Every widget is read through LevelResultScreen's static getters.
 */
package app.piggy.screen;

import app.game.GameUtil;
import app.events.callbacks.Action;
import app.animation.easing.EasingType;
import app.ui.action.timed.TimedEffect;

public class ShowBonusUpAction implements Action {
    public final LevelResultScreen owner;
    public final int amount;

    public ShowBonusUpAction(LevelResultScreen owner, int amount) {
        this.owner = owner;
        this.amount = amount;
    }

    @Override
    public void run() {
        LevelResultScreen.getCountLabel(owner).setText(amount);
        LevelResultScreen.getLoadingBarFill(owner).delegate.addAnimation(LevelResultScreen.getLoadingBarFill(owner).createScaleCallback(), LevelResultScreen.getLoadingBarFill(owner).uMax, 1, 1).setEasing(EasingType._3_Out);

        GameUtil.playSoundEffect("bonus_up");
        TimedEffect node = LevelResultScreen.getRankLabel(owner).createEffect("qiandaolibao");
        node.moveTo(LevelResultScreen.getRankBonusValue(owner).getCenter(), LevelResultScreen.FLY_TIME);
        node.setScaleFactor(2);
    }
}
