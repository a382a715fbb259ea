package app.common;

import elnedor.Vector2;

/**
 * One of the four screen directions (x right, y up).
 */
public enum Direction {
    up, down, left, right;

    /**
     * values() returns a new array on each call.
     */
    public static Direction[] ListOf4() {
        return values();
    }

    public int ToX() {
        return this == right ? 1 : this == left ? -1 : 0;
    }

    /**
     * Up is +1 because y points up.
     */
    public int ToY() {
        return this == up ? 1 : this == down ? -1 : 0;
    }

    /**
     * A vector of the given length pointing this way.
     */
    public Vector2 ToVector2(float length) {
        // For example, left with length 3 gives (-3, 0).
        return new Vector2(ToX() * length, ToY() * length);
    }
}
