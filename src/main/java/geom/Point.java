package geom;

import app.common.Direction;

/**
 * A whole-number grid position.
 */
public class Point {
    public final int x;
    public final int y;

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public Point minus(Point other) {
        return new Point(x - other.x, y - other.y);
    }

    /**
     * The straight step this offset points along; meant for the one-cell steps of a route.
     */
    public Direction normalized() {
        // Only the signs matter, x before y; (3, 5) gives right and (0, 0) gives down.
        return x > 0 ? Direction.right : x < 0 ? Direction.left : y > 0 ? Direction.up : Direction.down;
    }
}
