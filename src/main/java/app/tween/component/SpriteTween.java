package app.tween.component;

import app.game2.GameBootstrap;
import elnedor.Mathf;
import scene.widgets.ImageWidget;

/**
 * Changes an ImageWidget's horizontal scale from startX at progress 0 to endX at progress 1.
 */
public class SpriteTween extends ComponentTween<ImageWidget> {
    public float startX;
    public float endX;

    public SpriteTween setup(GameBootstrap mgr, ImageWidget comp, float startX, float endX) {
        this.manager = mgr;
        this.component = comp;
        this.startX = startX;
        this.endX = endX;
        return this;
    }

    @Override
    public void onStep(float progress) {
        // Only runs while the widget is visible.
        component.setScaleX(Mathf.lerpFloat(startX, endX, progress));
    }
}
