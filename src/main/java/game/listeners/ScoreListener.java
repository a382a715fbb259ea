/*
 * Logs a widget's region right position and width, then that position mapped to 0..1 inside the
 * width less 20 on each side; width 200 maps -80 to 0 and 0 to 0.5.
 */
package game.listeners;

import app.events.callbacks.ArgAction;
import app.game.AngleUtils;
import scene.widgets.ImageWidget;

public class ScoreListener extends ArgAction<ImageWidget> {
    public final ResultScreen owner;

    public ScoreListener(ResultScreen owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void run(ImageWidget value) {
        AngleUtils.log(value.regionRightPos());
        AngleUtils.log(value.getWidth());
        AngleUtils.log(ResultScreen.lerp(0f, 1f, value.regionRightPos(), -value.getWidth() / 2f + 20f, (value.getWidth() / 2f) - 20f));
    }
}
