package engine.util;

/**
 * A grid's column and row count.
 */
public class GridSize {
    public final int width;
    public final int height;

    /**
     * Stores both counts as given; zero or negative values are not rejected.
     */
    public GridSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
