package app.common;

import com.badlogic.gdx.graphics.Color;

/**
 * Colour helpers that return new colours and leave their arguments unchanged.
 */
public final class ColorMath {
    /**
     * Lays over on top of base by over's alpha: an opaque over replaces base.
     */
    public static Color blend(Color base, Color over) {
        // Lerps every component at t = over.a, alpha included. With over.a 0.25, base moves a
        // quarter of the way toward over.
        return new Color(base).lerp(over, over.a);
    }

    public static Color withAlpha(Color color, float alpha) {
        return new Color(color.r, color.g, color.b, alpha);
    }

    /**
     * White with the given alpha.
     */
    public static Color fromAlpha(float alpha) {
        return new Color(1f, 1f, 1f, alpha);
    }

    public static Color multiplyAlpha(Color color, float factor) {
        // The factor scales only alpha: alpha 0.8 with factor 0.5 gives 0.4.
        return new Color(color.r, color.g, color.b, color.a * factor);
    }
}
