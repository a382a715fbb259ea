package app.piggy.screen;

import app.game.GameUtil;
import engine.logic.action.Action;
import ui.Widget;
import app.ui.action.timed.TimedEffect;

/**
 * Like ShowMinibuyRewardAction, but the target is the unlocked group and its icon.
 */
public class ShowMinibuyAltRewardAction implements Action {
    public final LevelResultScreen owner;

    public ShowMinibuyAltRewardAction(LevelResultScreen owner) {
        this.owner = owner;
    }

    @Override
    public void perform() {
        Widget node = LevelResultScreen.getChildGroup(owner).getNode("qiandaolibao");
        node.setMaxWidth(2.5f);
        ((TimedEffect) node).flyTo(LevelResultScreen.getUnlockedGroup(owner).positionIn(LevelResultScreen.getChildGroup(owner)).add(LevelResultScreen.getUnlockedIcon(owner).halfSize));
        GameUtil.stopSound("minibuy");
        GameUtil.vibrate(50);
    }
}
