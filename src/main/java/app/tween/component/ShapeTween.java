package app.tween.component;

import app.game2.GameBootstrap;
import app.ui.action.anim.PanelAnimation;
import elnedor.Mathf;

/**
 * Drives a PanelAnimation's setScale2 value from startX at progress 0 to endX at progress 1.
 */
public class ShapeTween extends ComponentTween<PanelAnimation> {
    public float startX;
    public float endX;

    public ShapeTween setup(GameBootstrap mgr, PanelAnimation comp, float startX, float endX) {
        this.manager = mgr;
        this.component = comp;
        this.startX = startX;
        this.endX = endX;
        return this;
    }

    @Override
    public void onStep(float progress) {
        // Only runs while the component is visible.
        component.setScale2(Mathf.lerpFloat(startX, endX, progress));
    }
}
