/*
 * Tween that passes manager.translate the point linearly interpolated between start and end; from
 * (0,0) to (10,4), progress 0.5 passes (5,2). Both points must be set through setup before
 * progress arrives.
 */
package app.tween;

import app.game2.GameBootstrap;
import app.timer.ProgressListener;
import elnedor.Mathf;
import elnedor.Vector2;

public class MoveTween extends ProgressListener {
    public Vector2 startPoint;
    public Vector2 endPoint;

    public MoveTween setup(GameBootstrap mgr, Vector2 start, Vector2 end) {
        this.manager = mgr;
        this.startPoint = start;
        this.endPoint = end;
        return this;
    }

    @Override
    public void onProgress(float progress) {
        manager.translate(
            Mathf.lerpFloat(startPoint.x, endPoint.x, progress),
            Mathf.lerpFloat(startPoint.y, endPoint.y, progress)
        );
    }
}
