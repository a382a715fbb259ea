package app.tween;

import app.game2.GameBootstrap;
import app.timer.ProgressListener;
import elnedor.Mathf;
import elnedor.Vector2;

/**
 * Moves the manager by a total offset of startPoint, applied step by step as relative moves.
 */
public class PointChainTween extends ProgressListener {
    public Vector2 startPoint;
    public Vector2 lastPoint;

    public PointChainTween setup(GameBootstrap mgr, Vector2 startPt) {
        this.manager = mgr;
        this.startPoint = startPt;
        // Resets lastPoint so the first step measures its change from zero.
        onEnd();
        return this;
    }

    @Override
    public void onProgress(float progress) {
        // Offset covered so far; for startPoint (10,0) at progress 0.5 this is (5,0).
        Vector2 current = new Vector2(
            Mathf.lerpFloat(0, startPoint.x, progress),
            Mathf.lerpFloat(0, startPoint.y, progress)
        );
        // move only by the change since the previous step
        manager.getValue().moveBy(Vector2.subtract(current, lastPoint));
        // Without storing this, the next step would add the whole offset again.
        lastPoint = current;
    }

    @Override
    public void onStart() {
        // Restarting from zero keeps a replay from skipping or doubling its movement.
        lastPoint = Vector2.ZERO;
    }

    @Override
    public void onEnd() {
        lastPoint = Vector2.ZERO;
    }
}
