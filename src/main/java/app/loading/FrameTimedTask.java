/*
 * One-shot task: update calls execute, then runs each listener, then marks itself done.
 */
package app.loading;

import app.game.AngleUtils;
import app.events.callbacks.Action;

public abstract class FrameTimedTask extends FrameTask<FrameTimedTask>
{
    public abstract void execute();
    
    @Override
    public final void update(final long n) {
        // Past 1/60 s since the frame started, it returns with done still false and tries again on
        // a later frame.
        if (AngleUtils.secondsSince(n) > 0.016666668f) {
            return;
        }
        this.execute();
        if (this.listeners != null) {
            for (final Action action : this.listeners) {
                action.run();
            }
        }
        this.done = true;
    }
}
