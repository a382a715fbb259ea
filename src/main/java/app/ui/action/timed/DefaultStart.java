/*
 * Starts its TimedEffect when run; schedule uses it when timeMode is neither time override.
 */
package app.ui.action.timed;

import app.events.callbacks.Action;

public class DefaultStart implements Action {
    public final TimedEffect effect;

    public DefaultStart(TimedEffect timedEffect) {
        this.effect = timedEffect;
    }

    @Override
    public void run() {
        this.effect.start();
    }
}
