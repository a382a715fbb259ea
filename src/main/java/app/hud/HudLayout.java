/*
 * Holds HUD layout constants and one slot list per anchor; constructing a layout makes it the
 * static instance.
 */
package app.hud;

import app.collect.PrintList;
import app.game2.GameContext;
import com.badlogic.gdx.graphics.Color;

public class HudLayout extends GameContext {
    public static float scale = 1.7f;
    public static HudLayout instance;
    /**
     * Computed once from scale's initial value, -15 * 1.7 = -25.5; later changes to scale leave it
     * unchanged.
     */
    public static float offsetY = -15 * scale;
    public static float offsetX = 20;
    /**
     * Likewise fixed at start: 0.4 * 1.7 = 0.68.
     */
    public static float margin = 0.4f * scale;
    public PrintList<PrintList<Object>> slots;

    public HudLayout() {
        instance = this;
        slots = new PrintList<>();
        Anchor[] values = Anchor.values();
        // One empty list per Anchor constant in declaration order, so list index matches
        // Anchor.ordinal().
        for (int i = 0; i < values.length; i++) {
            slots.addItem(new PrintList<>());
        }
    }

    public static void show(String key, String title, Color backdrop, Anchor anchor) {
        // Short form uses format "-" and noLabel false.
        show(key, title, backdrop, anchor, "-", false);
    }

    public static void show(String key, String title, Color backdrop, Anchor anchor, String format, boolean noLabel) {

    }
}
