/*
 * Moves the child group's existing qiandaolibao effect over FLY_TIME to the HUD search button. It
 * aims at the button's position relative to the child group plus the button's unscaled pivot,
 * whereas ShowSearchRewardAction scales the pivot by LevelState.iconScale. It then plays the
 * search sound and calls vibrate(50).
 */
package app.piggy.screen;

import game.listeners.RoundScreen.RoundState;
import app.game.GameConfig;
import app.game.GameUtil;
import app.events.callbacks.Action;

/**
 * Like the search reward, but it flies to the hint (search) button and adds config.coinTotal hints
 * only in mode 0.
 */
public class ShowSearchAltRewardAction implements Action {
    public final LevelResultScreen owner;
    public final int mode;
    /**
     * The config reference is stored, not its number, so coinTotal is read when run executes, not
     * at construction.
     */
    public final RoundState config;

    public ShowSearchAltRewardAction(LevelResultScreen owner, int mode, RoundState config) {
        this.owner = owner;
        this.mode = mode;
        this.config = config;
    }

    @Override
    public void run() {
        LevelResultScreen.getChildGroup(owner).findEffect("qiandaolibao").moveTo(GameConfig.gameHud.searchButton.localPositionOf(LevelResultScreen.getChildGroup(owner)).add(GameConfig.gameHud.searchButton.getPivot()), LevelResultScreen.FLY_TIME);
        if (mode == 0) { GameConfig.gameHud.addSearchCount(config.coinTotal); }
        GameUtil.playSoundEffect("search");
        GameUtil.vibrate(50);
    }
}
