package app.tween;

import app.game2.GameBootstrap;
import app.timer.ProgressListener;
import elnedor.Mathf;

/**
 * Drives the manager's alpha from start at progress 0 to end at progress 1.
 */
public class AlphaTween extends ProgressListener {
    public float start;
    public float end;

    /**
     * Sets the inherited manager that onProgress writes to; call this before the tween runs.
     */
    public AlphaTween setup(GameBootstrap mgr, float start, float end) {
        this.manager = mgr;
        this.start = start;
        this.end = end;
        return this;
    }

    @Override
    public void onProgress(float progress) {
        // For example, 0 to 1 at progress 0.25 sets alpha 0.25.
        manager.setOpacity(Mathf.lerpFloat(start, end, progress));
    }
}
