package scene.widgets;

import app.common.Direction;
import app.util.function.Function2;

/**
 * Returns top padding for vertical directions and left padding for horizontal ones; any other
 * direction throws.
 */
public final class OffsetByDirection extends Function2<Float, ImageWidget, Direction> {
    public @Override Float apply(ImageWidget graphicWidget, Direction direction) {
        return switch (direction) {
            case up, down -> graphicWidget.getPaddingTop();
            case right, left -> graphicWidget.getPaddingLeft();
            default -> throw new RuntimeException("wrong direction: " + direction);
        };
    }
}
