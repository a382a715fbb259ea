/*
 * Interpolates a panel's transparency linearly as a tween step runs. setup binds the manager, the
 * panel and both endpoints, and must come before the first onStep.
 */
package app.tween.component;

import app.game2.GameBootstrap;
import app.ui.action.anim.PanelAnimation;
import elnedor.Mathf;

/**
 * Drives a PanelAnimation's setTransparency value from start at progress 0 to end at progress 1.
 */
public class PanelTransparencyTween extends ComponentTween<PanelAnimation> {
    public float start;
    public float end;

    public PanelTransparencyTween setup(GameBootstrap mgr, PanelAnimation comp, float start, float end) {
        this.manager = mgr;
        this.component = comp;
        this.start = start;
        this.end = end;
        return this;
    }

    @Override
    public void onStep(float progress) {
        // Example: start 1 and end 0 at progress 0.25 set 0.75.
        component.setTransparency(Mathf.lerpFloat(start, end, progress));
    }
}
