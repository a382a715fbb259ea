package app.screen.result;

import app.game.GameConfig;
import app.game2.GameContext;
import app.level.LevelServices;
import app.progress.ProgressData.ProgressState;

/**
 * Logs play pace while GameContext.musicPlayer is enabled, using a speed taken once on activation.
 */
public class SpeedEffect extends LevelServices<SpeedEffect> {
    public float speed;

    @Override
    public void onActivate() {
        // The speed is read once here; later changes to speedIndex have no effect until the next
        // activation.
        speed = getBoardAssets().speedFor(((ProgressState) GameContext.screenManager.value).item.speedIndex.getCheckedValue());
    }

    @Override
    public void onUpdate() {
        if (GameContext.musicPlayer.enabled) {
            // Divides by speed; a speed of zero would log infinity or NaN.
            GameConfig.stats.logSpeed(getLayoutHelper().timer.elapsed() / speed);
            GameConfig.stats.logTime(getLayoutHelper().timer.elapsed());
        }
    }
}
