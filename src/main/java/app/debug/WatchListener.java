/*
 * State listener that shows each result it receives as a green "watch" entry through
 * AngleUtils.setWatch, boxing the flag.
 */
package app.debug;

import app.game.AngleUtils;
import app.state.StateListener;
import com.badlogic.gdx.graphics.Color;

public class WatchListener implements StateListener {
    public final WatchSetupAction owner;

    public WatchListener(WatchSetupAction owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(boolean visible) {
        AngleUtils.setWatch("watch", Boolean.valueOf(visible), Color.GREEN);
    }
}
