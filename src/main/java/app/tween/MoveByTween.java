package app.tween;

import app.game2.GameBootstrap;
import app.timer.ProgressListener;
import elnedor.Mathf;
import elnedor.Vector2;

/**
 * Moves the manager by a total offset, applied step by step as relative moves.
 */
public class MoveByTween extends ProgressListener {
    /**
     * The full displacement. Steps at 0.5 and then 1 with offset (10,0) move by 5 and then 5, 10
     * in all.
     */
    public Vector2 offset;
    public Vector2 lastPoint;

    public MoveByTween setup(GameBootstrap mgr, Vector2 offset) {
        this.manager = mgr;
        this.offset = offset;
        // Resets lastPoint so the first step measures its change from zero.
        onEnd();
        return this;
    }

    @Override
    public void onProgress(float progress) {
        // Offset covered so far; for offset (10,0) at progress 0.5 this is (5,0).
        Vector2 current = new Vector2(
            Mathf.lerpFloat(0, offset.x, progress),
            Mathf.lerpFloat(0, offset.y, progress)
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
        // Cleared again at the end, so a later run does not measure from a stale point.
        lastPoint = Vector2.ZERO;
    }
}
