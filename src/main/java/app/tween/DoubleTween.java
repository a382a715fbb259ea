package app.tween;

import app.events.callbacks.DoubleAction;
import app.game2.GameBootstrap;
import app.timer.ProgressListener;
import elnedor.Mathf;

/**
 * Tweens a double between two values and hands each step's result to the consumer.
 */
public class DoubleTween extends ProgressListener {
    public double start;
    public double end;
    public DoubleAction consumer;

    /**
     * onProgress calls consumer without a null check, so it must be set here before any progress
     * arrives.
     */
    public DoubleTween setup(GameBootstrap mgr, DoubleAction consumer, double start, double end) {
        this.manager = mgr;
        this.consumer = consumer;
        this.start = start;
        this.end = end;
        return this;
    }

    @Override
    public void onProgress(float progress) {
        // Progress 0 yields start and 1 yields end.
        consumer.onValue(Mathf.lerpDouble(start, end, progress));
    }
}
