/*
 * Counts time upward while running, adding the delta for its time frame on each update and passing
 * the new total to the listener if one is set. It starts running, and pause and resume only toggle
 * that flag, so elapsed is kept across pauses; setElapsed seeds or resets the total.
 */
package app.timer;

import app.core.Pausable;
import elnedor.Time;
import app.events.callbacks.FloatAction;
import app.game.AngleUtils;
import app.ui.action.Actor;

public class Stopwatch extends Actor<Stopwatch> implements Pausable
{
    //#region Fields
    public Time.TimeOverride timeFrame;
    public boolean running = true;
    public FloatAction listener;
    public float elapsed;
    //#endregion Fields

    //#region State Setters
    public Stopwatch setElapsed(float value) {
        elapsed = value;
        return this;
    }

    @Override
    public Stopwatch resume() {
        running = true;
        return this;
    }

    @Override
    public Stopwatch pause() {
        running = false;
        return this;
    }
    //#endregion State Setters

    //#region Behavior
    @Override
    public void onUpdate() {
        if (running) {
            elapsed += AngleUtils.deltaTime(timeFrame);
            if (listener != null) {
                listener.onValue(elapsed);
            }
        }
    }
    //#endregion Behavior
}
