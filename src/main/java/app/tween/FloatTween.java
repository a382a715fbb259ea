package app.tween;

import app.events.callbacks.FloatAction;
import app.game2.GameBootstrap;
import app.timer.ProgressListener;
import elnedor.Mathf;

/**
 * Tweens a float between two values and hands each step's result to the consumer.
 */
public class FloatTween extends ProgressListener {
    public float start;
    public float end;
    public FloatAction consumer;

    /**
     * onProgress calls consumer without a null check, so it must be set here before any progress
     * arrives.
     */
    public FloatTween setup(GameBootstrap mgr, FloatAction consumer, float start, float end) {
        this.manager = mgr;
        this.consumer = consumer;
        this.start = start;
        this.end = end;
        return this;
    }

    @Override
    public void onProgress(float progress) {
        // Progress 0 passes start and 1 passes end.
        consumer.onValue(Mathf.lerpFloat(start, end, progress));
    }
}
