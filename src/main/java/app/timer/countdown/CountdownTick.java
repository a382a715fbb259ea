/*
 * Tick callback bound to one countdown that calls update only while the countdown runs and is not
 * manually updated.
 */
package app.timer.countdown;

import app.events.callbacks.Action;

public class CountdownTick implements Action
{
    public final CountdownBase countdown;

    public CountdownTick(CountdownBase owner) {
        countdown = owner;
    }

    @Override
    public void run() {
        if (!countdown.manualUpdate && countdown.running) {
            countdown.update();
        }
    }
}
