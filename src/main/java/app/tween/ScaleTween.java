package app.tween;

import app.game2.GameBootstrap;
import app.timer.ProgressListener;
import elnedor.Mathf;

/**
 * Drives the manager's uniform scale from start at progress 0 to end at progress 1.
 */
public class ScaleTween extends ProgressListener {
    public float start;
    public float end;

    public ScaleTween setup(GameBootstrap mgr, float start, float end) {
        this.manager = mgr;
        this.start = start;
        this.end = end;
        return this;
    }

    @Override
    public void onProgress(float progress) {
        // For example, 1 to 2 at progress 0.5 sets scale 1.5.
        manager.setScale(Mathf.lerpFloat(start, end, progress));
    }
}
