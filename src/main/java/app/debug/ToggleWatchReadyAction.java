/*
 * Flips GameUtil.available on each run and shows the new value, e.g. "watch ready true".
 */
package app.debug;

import app.events.callbacks.Action;
import app.game.AngleUtils;
import app.game.GameUtil;

public final class ToggleWatchReadyAction implements Action {
    @Override
    public void run() {
        GameUtil.available = !GameUtil.available;
        AngleUtils.showMessage("watch ready " + GameUtil.available);
    }
}
