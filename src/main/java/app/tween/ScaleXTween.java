package app.tween;

import app.game2.GameBootstrap;
import app.timer.ProgressListener;
import elnedor.Mathf;

/**
 * Drives only the manager's horizontal scale from startX at progress 0 to startY at progress 1.
 */
public class ScaleXTween extends ProgressListener {
    public float startX;
    public float startY;

    public ScaleXTween setup(GameBootstrap mgr, float startX, float startY) {
        this.manager = mgr;
        this.startX = startX;
        this.startY = startY;
        return this;
    }

    @Override
    public void onProgress(float progress) {
        // The vertical scale is left untouched.
        manager.setScaleX(Mathf.lerpFloat(startX, startY, progress));
    }
}
