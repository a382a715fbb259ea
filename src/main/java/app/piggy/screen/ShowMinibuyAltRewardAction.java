/*
 * Takes the qiandaolibao effect already in the owner's child group and enlarges it 2.5 times. It
 * moves the effect over FLY_TIME to the unlocked icon's pivot, offset by the unlocked group's
 * position relative to the child group. It then plays the minibuy sound and calls vibrate(50).
 */
package app.piggy.screen;

import app.game.GameUtil;
import app.events.callbacks.Action;
import app.ui.action.timed.TimedEffect;

public class ShowMinibuyAltRewardAction implements Action {
    public final LevelResultScreen owner;

    public ShowMinibuyAltRewardAction(LevelResultScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        TimedEffect node = LevelResultScreen.getChildGroup(owner).findEffect("qiandaolibao");
        node.setScaleFactor(2.5f);
        node.moveTo(LevelResultScreen.getUnlockedGroup(owner).localPositionOf(LevelResultScreen.getChildGroup(owner)).add(LevelResultScreen.getUnlockedIcon(owner).getPivot()), LevelResultScreen.FLY_TIME);
        GameUtil.playSoundEffect("minibuy");
        GameUtil.vibrate(50);
    }
}
