/*
 * Moves the child group's existing qiandaolibao effect over FLY_TIME to the HUD search button. It
 * aims at the button's position relative to the child group plus its pivot scaled by
 * LevelState.iconScale, then plays the search sound and calls vibrate(50). Only in mode 0 is
 * config.piggyTotal, read at run time, added to the search count.
 */
package app.piggy.screen;

import game.listeners.RoundScreen.RoundState;
import app.game.GameConfig;
import app.game.GameUtil;
import app.events.callbacks.Action;

public class ShowSearchRewardAction implements Action {
    public final LevelResultScreen owner;
    public final int mode;
    public final RoundState config;

    public ShowSearchRewardAction(LevelResultScreen owner, int mode, RoundState config) {
        this.owner = owner;
        this.mode = mode;
        this.config = config;
    }

    @Override
    public void run() {
        LevelResultScreen.getChildGroup(owner).findEffect("qiandaolibao").moveTo(GameConfig.gameHud.searchButton.localPositionOf(LevelResultScreen.getChildGroup(owner)).add(GameConfig.gameHud.searchButton.getPivot().scaled(LevelState.iconScale)), LevelResultScreen.FLY_TIME);
        if (mode == 0) { GameConfig.gameHud.addSearchCount(config.piggyTotal); }
        GameUtil.playSoundEffect("search");
        GameUtil.vibrate(50);
    }
}
