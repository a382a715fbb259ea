/*
 * Picks an image widget's unscaled graphic height for up and down and its width for left and
 * right; any other direction throws.
 */
package scene.widgets;

import app.common.Direction;
import app.util.function.Function2;

public final class SizeByDirection extends Function2<Float, ImageWidget, Direction> {
    public @Override Float apply(ImageWidget graphicWidget, Direction direction) {
        return switch (direction) {
            case up, down -> graphicWidget.getHeight();
            case right, left -> graphicWidget.getWidth();
            default -> throw new RuntimeException("wrong direction: " + direction);
        };
    }
}
