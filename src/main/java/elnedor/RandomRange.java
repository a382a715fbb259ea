/*
 * Random helpers over libGDX MathUtils, where randomInt treats max as exclusive, so randomInt(0,
 * 3) yields 0, 1 or 2.
 */
package elnedor;

public class RandomRange {
    public static int randomInt(int min, int max) {
        return com.badlogic.gdx.math.MathUtils.random(min, max - 1);
    }

    public static float randomFloat(float min, float max) {
        return com.badlogic.gdx.math.MathUtils.random(min, max);
    }

    public static float randomUnit() {
        return randomFloat(0, 1);
    }
}
