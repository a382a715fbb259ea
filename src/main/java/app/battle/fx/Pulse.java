package app.battle.fx;

import app.game.GameConfig;
import app.game2.GameContext;
import app.level.LevelServices;
import app.progress.ProgressData.ProgressState;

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
     * Spends one pulse and sets the layout duration to GameContext.pulseDuration; with none left
     * only the empty indicator is shown.
     */
    public final void pulse() {
        if (((ProgressState) GameContext.screenManager.value).pulsesLeft.getCheckedValue() > 0) {
            ((ProgressState) GameContext.screenManager.value).pulsesLeft.decrease(1);
            GameConfig.stats.logPulses(((ProgressState) GameContext.screenManager.value).pulsesLeft.getCheckedValue());
            getLayoutHelper().setDuration(GameContext.pulseDuration);
            ++explosions;
        } else {
            GameContext.particleFactory.value.showEmpty();
        }
    }
}
