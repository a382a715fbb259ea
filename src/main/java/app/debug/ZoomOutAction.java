/*
 * Divides Time.scaleMultiplier by 1.7 and shows it; one zoom out undoes one zoom in.
 */
package app.debug;

import app.events.callbacks.Action;
import app.game.AngleUtils;
import elnedor.Time;

public final class ZoomOutAction implements Action {
    @Override
    public void run() {
        Time.scaleMultiplier /= 1.7f;
        AngleUtils.showValue(Time.scaleMultiplier);
    }
}
