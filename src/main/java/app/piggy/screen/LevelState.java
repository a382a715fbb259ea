package app.piggy.screen;

import app.game.GameUtil;

/**
 * Scale of the HUD item icons: GameHud.createItemButton scales each item button by 0.9 times the
 * screen scale.
 */
public class LevelState {
    /**
     * Computed once when the class loads, so a later change to GameUtil.screenScale does not reach
     * this value.
     */
    public static float iconScale = 0.9f * GameUtil.screenScale;
}
