package app.tween;

import app.game2.GameBootstrap;
import app.timer.ProgressListener;
import elnedor.Mathf;

/**
 * Drives only the manager's vertical scale from startX at progress 0 to startY at progress 1.
 */
public class ScaleYTween extends ProgressListener {
    public float startX;
    public float startY;

    public ScaleYTween setup(GameBootstrap mgr, float startX, float startY) {
        this.manager = mgr;
        this.startX = startX;
        this.startY = startY;
        return this;
    }

    @Override
    public void onProgress(float progress) {
        // The horizontal scale is left untouched.
        manager.setScaleY(Mathf.lerpFloat(startX, startY, progress));
    }
}
