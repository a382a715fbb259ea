package app.tween;

import app.game2.GameBootstrap;
import app.timer.ProgressListener;
import elnedor.Mathf;

/**
 * Drives the manager's rotation from startX at progress 0 to startY at progress 1.
 */
public class RotationTween extends ProgressListener {
    public float startX;
    public float startY;

    public RotationTween setup(GameBootstrap mgr, float startX, float startY) {
        this.manager = mgr;
        this.startX = startX;
        this.startY = startY;
        return this;
    }

    @Override
    public void onProgress(float progress) {
        // For example, 0 to 90 at progress 0.5 sets rotation 45.
        manager.setRotation(Mathf.lerpFloat(startX, startY, progress));
    }
}
