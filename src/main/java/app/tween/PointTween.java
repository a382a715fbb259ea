package app.tween;

import app.events.callbacks.DoubleAction;
import app.game2.GameBootstrap;
import app.timer.ProgressListener;
import elnedor.Mathf;

/**
 * Tweens a double between two values and hands each step's result to the consumer; despite the
 * names, startX is the start and startY the end.
 */
public class PointTween extends ProgressListener {
    public double startX;
    public double startY;
    public DoubleAction consumer;

    public PointTween setup(GameBootstrap mgr, DoubleAction consumer, double startX, double startY) {
        this.manager = mgr;
        this.consumer = consumer;
        this.startX = startX;
        this.startY = startY;
        return this;
    }

    @Override
    public void onProgress(float progress) {
        // Progress 0 yields startX and 1 yields startY.
        consumer.onValue(Mathf.lerpDouble(startX, startY, progress));
    }
}
