/*
 * Float and long wrappers over java.lang.Math, plus helpers for clamping, linear remapping,
 * interpolation and integer wrapping.
 */
package elnedor;

public class Mathf {
    public static float powFloat(float base, float exp) {
        return (float) Math.pow(base, exp);
    }

    public static float sinFloat(float radians) {
        return (float) Math.sin(radians);
    }

    public static float cosFloat(float radians) {
        return (float) Math.cos(radians);
    }

    public static float clamp01(float v) {
        // NaN fails both comparisons and is returned unchanged.
        if (v < 0f) return 0f;
        if (v > 1f) return 1f;
        return v;
    }

    public static float atan2Float(float y, float x) {
        return (float) Math.atan2(y, x);
    }

    // Maps value from the range [in_min, in_max] onto [out_min, out_max].
    public static float remapFloat(float out_min, float out_max, float value, float in_min, float in_max) {
        // When in_min equals in_max this divides by zero and gives infinity or NaN; for example,
        // remapFloat(0, 10, 5, 0, 20) is 0 + 10 * (5 / 20) = 2.5.
        return out_min + (out_max - out_min) * ((value - in_min) / (in_max - in_min));
    }

    public static float lerpFloat(float a, float b, float t) {
        return a + (b - a) * t;
    }

    public static double lerpDouble(double start, double end, float t) {
        return start + (end - start) * t;
    }

    public static int wrapInt(int value, int ceil) {
        // Integer division truncates toward zero, so this equals value % ceil and keeps the sign
        // of value: wrapInt(-7, 3) is -7 - (-2 * 3) = -1. A ceil of 0 throws ArithmeticException.
        return value - value / ceil * ceil;
    }

    public static long lerpLong(long start, long end, double t) {
        return start + (long) ((end - start) * t);
    }

    public static long ceilToLong(double d) {
        return (long) Math.ceil(d);
    }

    public static long floorToLong(double d) {
        return (long) Math.floor(d);
    }

    public static long roundToLong(double d) {
        return Math.round(d);
    }
}
