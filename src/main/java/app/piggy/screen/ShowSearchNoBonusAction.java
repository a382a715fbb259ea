package app.piggy.screen;

import app.game.GameConfig;
import app.game.GameUtil;
import app.events.callbacks.Action;

/**
 * Flies to the hint (search) button's position without any half-size offset. Only in mode 0 does
 * it add the given value.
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
    public void run() {
        LevelResultScreen.getChildGroup(owner).findEffect("qiandaolibao").moveTo(GameConfig.gameHud.searchButton.localPositionOf(LevelResultScreen.getChildGroup(owner)), LevelResultScreen.FLY_TIME);
        if (mode == 0) { GameConfig.gameHud.addSearchCount(value); }
        GameUtil.playSoundEffect("search");
        GameUtil.vibrate(50);
    }
}
