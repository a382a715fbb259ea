package app.tween.component;

import app.game2.GameBootstrap;
import elnedor.Mathf;
import scene.widgets.GraphicWidget;

/**
 * Fades a GraphicWidget's alpha from startX at progress 0 to endX at progress 1.
 */
public class TransformTween extends ComponentTween<GraphicWidget> {
    public float startX;
    public float endX;

    public TransformTween setup(GameBootstrap mgr, GraphicWidget comp, float startX, float endX) {
        this.manager = mgr;
        this.component = comp;
        this.startX = startX;
        this.endX = endX;
        return this;
    }

    @Override
    public void onStep(float progress) {
        // Only runs while the widget is visible.
        component.setAlpha(Mathf.lerpFloat(startX, endX, progress));
    }
}
