/*
 * Fades a widget's alpha linearly between two endpoints. setup binds the manager, the widget and
 * both values, and has to run before onStep.
 */
package app.tween.component;

import app.game2.GameBootstrap;
import elnedor.Mathf;
import scene.widgets.GraphicWidget;

/**
 * Fades a GraphicWidget's alpha from start at progress 0 to end at progress 1.
 */
public class WidgetAlphaTween extends ComponentTween<GraphicWidget> {
    public float start;
    public float end;

    public WidgetAlphaTween setup(GameBootstrap mgr, GraphicWidget comp, float start, float end) {
        this.manager = mgr;
        this.component = comp;
        this.start = start;
        this.end = end;
        return this;
    }

    @Override
    public void onStep(float progress) {
        // Example: start 0 and end 1 at progress 0.5 give 0.5.
        component.setAlpha(Mathf.lerpFloat(start, end, progress));
    }
}
