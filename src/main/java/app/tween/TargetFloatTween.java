package app.tween;

import app.game2.GameBootstrap;
import app.timer.ProgressListener;
import elnedor.Mathf;

/**
 * Drives the manager's alpha from startX at progress 0 to startY at progress 1.
 */
public class TargetFloatTween extends ProgressListener {
    public float startX;
    public float startY;

    public TargetFloatTween setup(GameBootstrap mgr, float startX, float startY) {
        this.manager = mgr;
        this.startX = startX;
        this.startY = startY;
        return this;
    }

    @Override
    public void onProgress(float progress) {
        // For example, 0 to 1 at progress 0.25 sets alpha 0.25.
        manager.setOpacity(Mathf.lerpFloat(startX, startY, progress));
    }
}
