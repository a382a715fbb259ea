/*
 * Sets Time.scaleMultiplier back to 1, overwriting any zoom or fast value.
 */
package app.debug;

import app.events.callbacks.Action;
import elnedor.Time;

public final class ResetScaleAction implements Action {
    @Override
    public void run() {
        Time.scaleMultiplier = 1;
    }
}
