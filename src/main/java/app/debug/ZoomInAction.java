/*
 * Multiplies Time.scaleMultiplier by 1.7 and shows it; from 1 this gives 1.7, then 2.89.
 */
package app.debug;

import app.events.callbacks.Action;
import app.game.AngleUtils;
import elnedor.Time;

public final class ZoomInAction implements Action {
    @Override
    public void run() {
        Time.scaleMultiplier *= 1.7f;
        AngleUtils.showValue(Time.scaleMultiplier);
    }
}
