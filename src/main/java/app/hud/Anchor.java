/*
 * HUD placement positions; HudLayout builds one slot list per constant.
 */
package app.hud;

public enum Anchor {
    LEFT,
    MID,
    RIGHT,
    BOT_RIGHT
}
