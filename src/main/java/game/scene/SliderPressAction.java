/*
 * Press handler that activates its slider, so each later update tracks the touch position.
 */
package game.scene;

import app.events.callbacks.Action;

public class SliderPressAction implements Action {
    public final SliderBar bar;

    public SliderPressAction(SliderBar b) {
        this.bar = b;
    }

    @Override
    public void run() {
        SliderBar.setActive(bar, true);
    }
}
