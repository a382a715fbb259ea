package app.tween.component;

import app.game2.GameBootstrap;
import elnedor.Mathf;
import scene.widgets.ImageWidget;

/**
 * Changes an ImageWidget's graphic scale from start at progress 0 to end at progress 1.
 */
public class ImageScaleTween extends ComponentTween<ImageWidget> {
    public float start;
    public float end;

    /**
     * For start 1 and end 2, progress 0.5 sets graphic scale 1.5.
     */
    public ImageScaleTween setup(GameBootstrap mgr, ImageWidget comp, float start, float end) {
        this.manager = mgr;
        this.component = comp;
        this.start = start;
        this.end = end;
        return this;
    }

    @Override
    public void onStep(float progress) {
        // Only runs while the widget is visible.
        component.setGraphicScale(Mathf.lerpFloat(start, end, progress));
    }
}
