/*
 * Home-screen controller that reads item prices from level data when constructed, upgrades old
 * saves step by step, checks the save against the current palette and picks the first screen at
 * startup. migrateSave loads progress and treats data.score as a version number: each threshold it
 * is below applies one change and raises it, so the steps run in order and never twice.
 * checkSaveVersion then drops saved level progress that no longer fits, reloads settings and
 * registers a config float. onShow publishes this instance as GameConfig.homeScreen, where the buy
 * actions read their costs.
 */
package game.screens;

import app.config.ConfigValues;
import app.game.AngleUtils;
import app.game.GameConfig;
import app.game.GameUtil;
import app.scene.ActionController;
import app.game2.GameContext;
import app.game2.ResourceIds;

public class HomeScreen extends ActionController<HomeScreen> {
    public int extraCost = GameUtil.getLevelInt(ResourceIds.extraCost);
    public int clockCost = GameUtil.getLevelInt(ResourceIds.clockCost);
    public int paintCost = GameUtil.getLevelInt(ResourceIds.paintCost);
    public int bombCost = GameUtil.getLevelInt(ResourceIds.bombCost);
    public int autoCost = GameUtil.getLevelInt(ResourceIds.autoCost);

    // ===== Versioning =====
    public static void migrateSave() {
        GameContext.progressData.load();
        // Example: a save at score 10001 skips the clear, then gets the 101101 step, which drops
        // level counts and state, and the 101111 step, which resets the search count.
        if (GameContext.progressData.data.score < 10001) {
            GameContext.progressData.clear();
            GameContext.progressData.data.score = 10001;
            GameContext.progressData.logValue("Recheck", true);
        }
        if (GameContext.progressData.data.score < 101101) {
            GameContext.progressData.data.score = 101101;
            if (GameContext.progressData.data.level != null) {
                GameContext.progressData.data.level.counts = null;
                GameContext.progressData.data.level.state = null;
            }
        }
        if (GameContext.progressData.data.score < 101111) {
            GameContext.progressData.data.score = 101111;
            GameContext.progressData.data.searchCount.setValue(GameUtil.getLevelInt(ResourceIds.extraCount));
        }
    }

    public static void checkSaveVersion() {
        // If save is from a different slot, clear it
        if (GameContext.progressData.data.level != null
                && GameContext.progressData.data.level.counts != null) {
            // A count list whose size differs from the palette, e.g. 6 saved counts against 8
            // colors, is dropped together with its level state.
            if (GameContext.progressData.data.level.counts.size() != GameContext.colorPalette.size()) {
                GameContext.progressData.data.level.counts = null;
                GameContext.progressData.data.level.state = null;
            }
        }
        AngleUtils.reloadSettings();
        showMessage();
    }

    /**
     * Registers a float config value keyed by a level string, using the saved drop speed and a
     * level-defined float.
     */
    public static void showMessage() {
        ConfigValues.defineFloat(GameUtil.getLevelString(ResourceIds.messageKey),
                GameContext.progressData.data.dropSpeed,
                GameUtil.getLevelFloat(ResourceIds.messageValue), null);
    }

    @Override
    public void onShow() {
        GameConfig.homeScreen = this;
    }

    public void startGame() {
        // Tablets run the shopScreen action, other devices the splashMenuScreen action; social and
        // state restore follow in both cases.
        if (AngleUtils.isTablet()) {
            GameContext.shopScreen.announceAction.run();
        } else {
            GameContext.splashMenuScreen.showAction.run();
        }
        GameUtil.showSocial();
        GameUtil.restoreState();
    }

    public void openGameLink() {
        GameUtil.playSound("fun-on-the-farm48");
    }
}
