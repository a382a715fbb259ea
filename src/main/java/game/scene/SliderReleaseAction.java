/*
 * Release handler that stops tracking and then reports the final progress. valueListener,
 * completeAction, valueSetter and cancelAction run in that order, and each is skipped when null.
 * As a result, valueListener and completeAction run once more after the last active update.
 */
package game.scene;

import app.events.callbacks.Action;

public class SliderReleaseAction implements Action {
    public final SliderBar bar;

    public SliderReleaseAction(SliderBar b) {
        this.bar = b;
    }

    @Override
    public void run() {
        SliderBar.setActive(bar, false);
        if (SliderBar.getValueListener(bar) != null) {
            SliderBar.getValueListener(bar).run(SliderBar.getProgress(bar));
        }
        if (SliderBar.getCompleteAction(bar) != null) {
            SliderBar.getCompleteAction(bar).run();
        }
        if (SliderBar.getValueSetter(bar) != null) {
            SliderBar.getValueSetter(bar).run(SliderBar.getProgress(bar));
        }
        if (SliderBar.getCancelAction(bar) != null) {
            SliderBar.getCancelAction(bar).run();
        }
    }
}
