/*
 * Sets Time.scaleMultiplier straight to 5, whatever its earlier value.
 */
package app.debug;

import app.events.callbacks.Action;
import elnedor.Time;

public final class SetScaleFiveAction implements Action {
    @Override
    public void run() {
        Time.scaleMultiplier = 5;
    }
}
