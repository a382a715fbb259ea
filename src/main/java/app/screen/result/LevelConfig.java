package app.screen.result;

import app.game2.GameContext;

import app.debug2.DebugConfig;

import app.progress.ProgressData;

import app.game.AngleUtils;

import app.game.GameUtil;

import elnedor.Mathf;

import app.level.LevelServices;

public class LevelConfig extends LevelServices<LevelConfig> {

    /**
     * Cell count for a stage, rising from 12 towards the save data's cell limit with a 0.99 rate
     * per stage.
     */
    public static int cellCountFor(final int stage) {
        // debug option: always use the maximum cell count
        if (AngleUtils.isCheatEnabled() && GameUtil.debugConfig.data.maxCandy.value.booleanValue()) {
            return GameContext.colorPalette.size();
        }

        return LevelConfig.pickRandomIndex(12, GameContext.colorPalette.size(), 0.99f, stage);
    }

    /**
     * Grid capacity target for a stage, growing from 50 towards 72 with a 0.985 rate per stage.
     */
    public static int maxCellCount(final int stage) {
        return LevelConfig.pickRandomIndex(50, 72, 0.985f, stage);
    }

    public static int pickRandomIndex(final int minValue, final int maxValue, final float probabilityRate, final int stage) {
        // shrinks towards zero as the stage grows
        float probabilityFactor = Mathf.powFloat(probabilityRate, stage);

        // the value grows from the min value towards the max value as the stage rises
        final float valueRange = (maxValue - minValue) + 1;
        // Example: min 12, max 20, rate 0.99, stage 10 gives range 9, factor about 0.904, growth
        // (int)(9 - 8.14) = 0, so 12; stage 0 always gives growth 0 and returns the min.
        final int valueGrowth = (int) (valueRange - (valueRange * probabilityFactor));

        // cap the value at the max value
        return AngleUtils.minInt(maxValue, minValue + valueGrowth);
    }

    /**
     * The stage argument is ignored; every stage reads the same drop speed from the progress
     * state.
     */
    public float getDropSpeed(final int stage) {
        return GameContext.progressData.data.dropSpeed.value.floatValue();
    }

    public int getMultiplier(final int stage) {
        // Integer truncation keeps the multiplier at 1 for stages 0 to 9 and at 2 for stages 10 to
        // 19.
        return (int) (1.0f + stage * 0.1f);
    }
}
