package scene.widgets;

import app.common.Direction;
import app.util.function.Function2;

/**
 * Returns the vertical scale for vertical directions and the horizontal scale for horizontal
 * ones; any other direction throws.
 */
public final class OffsetByDirection extends Function2<Float, ImageWidget, Direction> {
    public @Override Float apply(ImageWidget graphicWidget, Direction direction) {
        return switch (direction) {
            case up, down -> graphicWidget.getScaleY();
            case right, left -> graphicWidget.getScaleX();
            default -> throw new RuntimeException("wrong direction: " + direction);
        };
    }
}
