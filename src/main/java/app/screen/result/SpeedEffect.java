package app.screen.result;

import app.game.GameConfig;
import app.game2.GameContext;
import app.level.LevelServices;
import app.progress.ProgressData.ProgressState;

/**
 * Drives the HUD timer bar (time left over the full time, and the time as text) while
 * GameContext.currentLevel is ready, using the full time taken once on activation.
 */
public class SpeedEffect extends LevelServices<SpeedEffect> {
    public float speed;

    @Override
    public void onActivate() {
        // The speed is read once here; later changes to levelIndex have no effect until the next
        // activation.
        speed = getLevelConfig().getDropSpeed(GameContext.progressData.data.level.levelIndex.getCheckedValue());
    }

    @Override
    public void onUpdate() {
        if (GameContext.currentLevel.ready) {
            // Divides by speed; a speed of zero would give infinity or NaN.
            GameConfig.gameHud.setClassicBarProgress(getGameLevel().timer.getTime() / speed);
            GameConfig.gameHud.setClassicBarText(getGameLevel().timer.getTime());
        }
    }
}
