package app.piggy.screen;

import elnedor.Mathf;
import app.ui.binding.SliderValueBinder;
import ui.Chainable;

/**
 * Drives the classic progress bar fill and the candy marker that rides along it from one progress
 * value.
 */
public class ProgressBinder extends SliderValueBinder {
    public final GameHud owner;

    public ProgressBinder(GameHud owner, Chainable target, boolean proxy) {
        super(target, proxy);
        this.owner = owner;
    }

    @Override
    public void onValueChanged(float progress) {
        GameHud.getClassicBar2(owner).setUMax(progress);
        // move the candy along the bar, keeping it inside the bar's ends
        owner.candyRotating.delegate.setLeft(Mathf.lerpFloat(0.04f, 0.96f, progress));
    }
}
