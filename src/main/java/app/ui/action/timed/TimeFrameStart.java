/*
 * Starts its TimedEffect when run; schedule runs it on frame time when timeMode is
 * overrideTimeFrame.
 */
package app.ui.action.timed;

import app.events.callbacks.Action;

public class TimeFrameStart implements Action {
    public final TimedEffect effect;

    public TimeFrameStart(TimedEffect timedEffect) {
        this.effect = timedEffect;
    }

    @Override
    public void run() {
        this.effect.start();
    }
}
