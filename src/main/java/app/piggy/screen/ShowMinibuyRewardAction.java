package app.piggy.screen;

import app.game.GameUtil;
import engine.logic.action.Action;
import ui.Widget;
import app.ui.action.timed.TimedEffect;

/**
 * Enlarges the "qiandaolibao" node to 2.5 and flies it to the reward group's position plus icon
 * B's half size.
 */
public class ShowMinibuyRewardAction implements Action {
    public final LevelResultScreen owner;

    public ShowMinibuyRewardAction(LevelResultScreen owner) {
        this.owner = owner;
    }

    @Override
    public void perform() {
        // The node must be a TimedEffect for the cast below.
        Widget node = LevelResultScreen.getChildGroup(owner).getNode("qiandaolibao");
        node.setMaxWidth(2.5f);
        ((TimedEffect) node).flyTo(LevelResultScreen.getRewardGroup(owner).positionIn(LevelResultScreen.getChildGroup(owner)).add(LevelResultScreen.getRewardItemIconB(owner).halfSize));
        GameUtil.stopSound("minibuy");
        GameUtil.vibrate(50);
    }
}
