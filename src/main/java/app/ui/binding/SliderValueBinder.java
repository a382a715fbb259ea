package app.ui.binding;

import app.events.callbacks.FloatAction;
import app.timer.countdown.CountdownBase;
import ui.Chainable;

/**
 * Shows a 0..1 value that slides toward each new value in 0.3 s, on the target's tween. A new value
 * retargets from the value shown; without proxy the value is shown at once.
 */
public abstract class SliderValueBinder extends FloatAction {
    public final Chainable target;
    public final boolean proxy;
    public float value, from, to;
    public CountdownBase tween;

    public SliderValueBinder(Chainable target, boolean proxy) {
        this.target = target;
        this.proxy = proxy;
    }

    public abstract void onValueChanged(float value);

    public void tweenTo(float value) {
        // The running tween is destroyed first, so two slides never write value at the same time.
        if (tween != null) {
            tween.destroy();
            tween = null;
        }
        if (!proxy) {
            this.value = value;
            onValueChanged(value);
            return;
        }
        // from is the value shown now, so an interrupted slide carries on from where it stopped.
        from = this.value;
        to = value;
        tween = target.playEffect(this, 0.3f);
        tween.start();
    }

    @Override
    public void onValue(float progress) {
        // Not rounded: 0.2 to 0.6 at progress 0.5 gives 0.4.
        value = from + (to - from) * progress;
        onValueChanged(value);
    }
}
