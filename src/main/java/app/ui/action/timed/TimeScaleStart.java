/*
 * Starts its TimedEffect when run; schedule runs it on scaled time when timeMode is
 * overrideTimeScale.
 */
package app.ui.action.timed;

import app.events.callbacks.Action;

public class TimeScaleStart implements Action {
    public final TimedEffect effect;

    public TimeScaleStart(TimedEffect timedEffect) {
        this.effect = timedEffect;
    }

    @Override
    public void run() {
        this.effect.start();
    }
}
