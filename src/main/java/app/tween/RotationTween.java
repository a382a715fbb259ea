package app.tween;

import app.game2.GameBootstrap;
import app.timer.ProgressListener;
import elnedor.Mathf;

/**
 * Drives the manager's rotation from start at progress 0 to end at progress 1.
 */
public class RotationTween extends ProgressListener {
    public float start;
    public float end;

    public RotationTween setup(GameBootstrap mgr, float start, float end) {
        this.manager = mgr;
        this.start = start;
        this.end = end;
        return this;
    }

    @Override
    public void onProgress(float progress) {
        // For example, 0 to 90 at progress 0.5 sets rotation 45.
        manager.setRotation(Mathf.lerpFloat(start, end, progress));
    }
}
