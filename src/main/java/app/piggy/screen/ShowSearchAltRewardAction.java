package app.piggy.screen;

import game.listeners.RoundState;
import app.game.GameConfig;
import app.game.GameUtil;
import engine.logic.action.Action;

/**
 * Like the search reward, but it flies to the hint button and adds config.losses hints only in
 * mode 0.
 */
public class ShowSearchAltRewardAction implements Action {
    public final LevelResultScreen owner;
    public final int mode;
    public final RoundState config;

    public ShowSearchAltRewardAction(LevelResultScreen owner, int mode, RoundState config) {
        this.owner = owner;
        this.mode = mode;
        this.config = config;
    }

    @Override
    public void perform() {
        // The half size is added unscaled here, unlike the search variant.
        LevelResultScreen.getChildGroup(owner).getNode("qiandaolibao").flyTo(GameConfig.hud.hintButton.positionIn(LevelResultScreen.getChildGroup(owner)).add(GameConfig.hud.hintButton.halfSize));
        if (mode == 0) { GameConfig.hud.addHintCount(config.losses); }
        GameUtil.stopSound("search");
        GameUtil.vibrate(50);
    }
}
