/*
 * Tween that hands each progress value straight to a FloatAction, leaving the mapping to the
 * caller; setup stores manager and consumer and returns this for chaining.
 */
package app.tween;

import app.events.callbacks.FloatAction;
import app.game2.GameBootstrap;
import app.timer.ProgressListener;

public class FloatConsumerTween extends ProgressListener {
    public FloatAction consumer;

    public FloatConsumerTween setup(GameBootstrap mgr, FloatAction consumer) {
        this.manager = mgr;
        this.consumer = consumer;
        return this;
    }

    @Override
    public void onProgress(float progress) {
        consumer.onValue(progress);
    }
}
