/*
 * 2D vector helpers on the libGDX vector. The arithmetic, length, angle and factory methods return
 * new instances or the shared ZERO, and normalize is the only method that rewrites this vector's x
 * and y. Interpolation and both Bezier curves are built from a clamped lerp.
 */
package elnedor;

import app.game.AngleUtils;

/**
 * The x and y coordinates are held in the inherited fields x and y.
 */
public class Vector2 extends com.badlogic.gdx.math.Vector2 {
    public Vector2(Vector2 other) {
        x = other.x;
        y = other.y;
    }

    public Vector2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Vector2() {
        x = 0;
        y = 0;
    }

    public Vector2 add(Vector2 other) {
        return new Vector2(this.x + other.x, this.y + other.y);
    }

    public static Vector2 subtract(Vector2 left, Vector2 right) {
        return new Vector2(left.x - right.x, left.y - right.y);
    }

    public Vector2 minus(Vector2 right) {
        return new Vector2(x - right.x, y - right.y);
    }

    public static Vector2 times(Vector2 left, float right) {
        return new Vector2(left.x * right, left.y * right);
    }

    public static Vector2 divide(Vector2 left, float divisor) {
        return new Vector2(left.x / divisor, left.y / divisor);
    }

    public Vector2 divided(float divisor) {
        return new Vector2(x / divisor, y / divisor);
    }

    /**
     * Multiplies component by component, not a dot product: (2,3) times (4,5) gives (8,15).
     */
    public Vector2 multiply(Vector2 right) {
        return new Vector2(x * right.x, y * right.y);
    }

    public float length() {
        return lengthOf(x, y);
    }

    public Vector2 scaled(float multiplier) {
        return new Vector2(x * multiplier, y * multiplier);
    }

    public Vector2 normalized() {
        float l = length();
        // For a length of 0.00001 or less, the shared ZERO instance is returned instead of
        // dividing, so callers must not modify the result.
        return l > 0.00001f ? Vector2.divide(this, l) : ZERO;
    }

    public Vector2 normalize() {
        // Mutates this vector in place and returns it, which lets the directional factories chain
        // normalize().scaled().
        Vector2 result = normalized();
        x = result.x;
        y = result.y;
        return this;
    }

    public float angleDegrees() {
        // atan2 gives radians in [-pi, pi]. Multiplying by degrees per radian turns that into an
        // angle in [-180, 180] from the positive x axis.
        return Mathf.atan2Float(y, x) * 57.29578F;
    }

    public float angleTo(Vector2 other) {
        // Gives the direction from this point toward other: going from (0,0) to (0,1) yields 90.
        return other.minus(this).angleDegrees();
    }

    public static Vector2 fromAngle(float degrees) {
        float radians = degrees * 0.01745329F;
        return new Vector2(Mathf.cosFloat(radians), Mathf.sinFloat(radians));
    }

    public static float distance(Vector2 left, Vector2 right) {
        return left.minus(right).length();
    }

    public static Vector2 lerp(Vector2 first, Vector2 second, float progress) {
        // Progress is clamped to [0, 1], so any value outside that range returns an endpoint
        // instead of extrapolating.
        float t = Mathf.clamp01(progress);
        return new Vector2(first.x + (second.x - first.x) * t, first.y + (second.y - first.y) * t);
    }

    public static Vector2 quadBezier(Vector2 start, Vector2 mid, Vector2 end, float progress) {
        // Takes the de Casteljau step: two lerps along the control polygon, then a lerp between
        // their results.
        Vector2 first = lerp(start, mid, progress);
        Vector2 second = lerp(mid, end, progress);
        return lerp(first, second, progress);
    }

    public static Vector2 cubicBezier(Vector2 start, Vector2 control1, Vector2 control2, Vector2 end, float progress) {
        Vector2 first = quadBezier(start, control1, control2, progress);
        Vector2 second = quadBezier(control1, control2, end, progress);
        return lerp(first, second, progress);
    }

    public static float perimeter(Vector2 first, Vector2 second, Vector2 third, Vector2 fourth) {
        // Returns half the sum of the four side lengths; for a unit square that is 4 / 2 = 2.
        return (distance(first, second) + distance(second, third) + distance(third, fourth) + distance(fourth, first)) / 2.0f;
    }

    public static float lengthOf(float x, float y) {
        // The squares are summed in double so large floats do not overflow: 1e20f squared exceeds
        // the float range but fits in a double.
        return (float)Math.sqrt((double) x * x + (double) y * y);
    }

    public static Vector2 up(float value) {
        return new Vector2(0.0f, value);
    }

    public static Vector2 right(float value) {
        return new Vector2(value, 0.0f);
    }

    public static Vector2 down(float value) {
        return new Vector2(0.0f, -value);
    }

    public static Vector2 left(float value) {
        return new Vector2(-value, 0.0f);
    }

    public static Vector2 upRight(float value) {
        // Normalizing (1,1) first makes each component value / sqrt(2), about 0.7071 * value, so
        // the result has length value.
        return new Vector2(1.0f, 1.0f).normalize().scaled(value);
    }

    public static Vector2 upLeft(float value) {
        return new Vector2(-1.0f, 1.0f).normalize().scaled(value);
    }

    public static Vector2 downRight(float value) {
        return new Vector2(1.0f, -1.0f).normalize().scaled(value);
    }

    public static Vector2 downLeft(float value) {
        return new Vector2(-1.0f, -1.0f).normalize().scaled(value);
    }

    @Override
    public String toString() {
        return AngleUtils.roundTo(x, 2) + "," + AngleUtils.roundTo(y, 2);
    }

    public static final Vector2 ZERO = new Vector2(0,0);

}
