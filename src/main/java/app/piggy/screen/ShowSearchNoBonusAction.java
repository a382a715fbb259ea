package app.piggy.screen;

import app.game.GameConfig;
import app.game.GameUtil;
import engine.logic.action.Action;

/**
 * Flies to the hint button's position without any half-size offset. Only in mode 0 does it add the
 * given value.
 */
public class ShowSearchNoBonusAction implements Action {
    public final LevelResultScreen owner;
    public final int mode;
    public final int value;

    public ShowSearchNoBonusAction(LevelResultScreen owner, int mode, int value) {
        this.owner = owner;
        this.mode = mode;
        this.value = value;
    }

    @Override
    public void perform() {
        LevelResultScreen.getChildGroup(owner).getNode("qiandaolibao").flyTo(GameConfig.hud.hintButton.positionIn(LevelResultScreen.getChildGroup(owner)));
        if (mode == 0) { GameConfig.hud.addHintCount(value); }
        GameUtil.stopSound("search");
        GameUtil.vibrate(50);
    }
}
