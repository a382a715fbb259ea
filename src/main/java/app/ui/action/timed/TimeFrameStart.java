package app.ui.action.timed;

import app.event.callback.Action;

public class TimeFrameStart implements Action {
    public final TimedEffect effect;

    public TimeFrameStart(TimedEffect timedEffect) {
        this.effect = timedEffect;
    }

    @Override
    public void run() {
        this.effect.reset();
    }
}
