package app.tween;

import app.game2.GameBootstrap;
import app.timer.ProgressListener;
import elnedor.Mathf;

/**
 * Drives only the manager's vertical scale from start at progress 0 to end at progress 1.
 */
public class ScaleYTween extends ProgressListener {
    public float start;
    public float end;

    public ScaleYTween setup(GameBootstrap mgr, float start, float end) {
        this.manager = mgr;
        this.start = start;
        this.end = end;
        return this;
    }

    @Override
    public void onProgress(float progress) {
        // The horizontal scale is left untouched.
        manager.setScaleY(Mathf.lerpFloat(start, end, progress));
    }
}
