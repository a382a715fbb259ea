package app.battle.fx;

import app.game.GameConfig;
import app.game2.GameContext;
import app.level.LevelServices;

/**
 * Pulse ability; explosions counts pulses actually fired.
 */
public class Pulse extends LevelServices<Pulse> {
    public boolean enabled;

    public int explosions;

    public void disable() {
        enabled = false;
    }

    public void enable() {
        enabled = true;
    }

    public void tick() {
        if (enabled) {
            pulse();
        }
    }

    /**
     * Spends one pulse and adds GameContext.savedFloatE seconds to the level time; with none left
     * only the empty indicator is shown.
     */
    public final void pulse() {
        if (GameContext.progressData.data.clockCount.getCheckedValue() > 0) {
            GameContext.progressData.data.clockCount.decrease(1);
            GameConfig.gameHud.setItemClockCount(GameContext.progressData.data.clockCount.getCheckedValue());
            getGameLevel().addTime(GameContext.savedFloatE);
            ++explosions;
        } else {
            GameContext.roundActions.openShopAction.run();
        }
    }
}
