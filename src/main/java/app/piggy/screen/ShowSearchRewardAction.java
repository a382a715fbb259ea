package app.piggy.screen;

import game.listeners.RoundState;
import app.game.GameConfig;
import app.game.GameUtil;
import engine.logic.action.Action;

/**
 * Flies the "qiandaolibao" node to the HUD search button. Only in mode 0 is the search count
 * actually raised.
 */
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
    public void perform() {
        // The target is the search button's position plus its half size scaled by
        // LevelState.iconScale.
        LevelResultScreen.getChildGroup(owner).getNode("qiandaolibao").flyTo(GameConfig.hud.searchButton.positionIn(LevelResultScreen.getChildGroup(owner)).add(GameConfig.hud.searchButton.halfSize.scale(LevelState.iconScale)));
        if (mode == 0) { GameConfig.hud.addSearchCount(config.bonus); }
        GameUtil.stopSound("search");
        GameUtil.vibrate(50);
    }
}
