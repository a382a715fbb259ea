package app.tween;

import app.game2.GameBootstrap;
import app.timer.ProgressListener;
import elnedor.Mathf;

/**
 * Drives the manager's uniform scale from startX at progress 0 to startY at progress 1.
 */
public class ScaleTween extends ProgressListener {
    public float startX;
    public float startY;

    public ScaleTween setup(GameBootstrap mgr, float startX, float startY) {
        this.manager = mgr;
        this.startX = startX;
        this.startY = startY;
        return this;
    }

    @Override
    public void onProgress(float progress) {
        // For example, 1 to 2 at progress 0.5 sets scale 1.5.
        manager.setScale(Mathf.lerpFloat(startX, startY, progress));
    }
}
