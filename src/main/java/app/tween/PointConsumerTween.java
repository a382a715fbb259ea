package app.tween;

import app.events.callbacks.FloatAction;
import app.game2.GameBootstrap;
import app.timer.ProgressListener;
import elnedor.Mathf;

/**
 * Tweens a float between two values and hands each step's result to the consumer; startX is the
 * start and startY the end.
 */
public class PointConsumerTween extends ProgressListener {
    public float startX;
    public float startY;
    public FloatAction consumer;

    public PointConsumerTween setup(GameBootstrap mgr, FloatAction consumer, float startX, float startY) {
        this.manager = mgr;
        this.consumer = consumer;
        this.startX = startX;
        this.startY = startY;
        return this;
    }

    @Override
    public void onProgress(float progress) {
        // Progress 0 passes startX and 1 passes startY.
        consumer.onValue(Mathf.lerpFloat(startX, startY, progress));
    }
}
