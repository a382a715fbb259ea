package app.ui.binding;

import app.events.callbacks.FloatAction;
import app.timer.countdown.CountdownBase;
import ui.Chainable;

/**
 * Shows an int that counts toward each new value over the duration, on the target's tween. A new
 * value retargets from the value shown; without proxy the value is shown at once.
 */
public abstract class IntValueBinder extends FloatAction {
    public final Chainable target;
    public final boolean proxy;
    public final float duration;
    public int value, from, to;
    public CountdownBase tween;

    public IntValueBinder(Chainable target, boolean proxy, float duration) {
        this.target = target;
        this.proxy = proxy;
        this.duration = duration;
    }

    public abstract void onValueChanged(Integer value);

    public void animateTo(int value) {
        // The running tween is destroyed first, so two tweens never write value at the same time.
        if (tween != null) {
            tween.destroy();
            tween = null;
        }
        if (!proxy) {
            this.value = value;
            onValueChanged(value);
            return;
        }
        // Starts from the value shown now, so a value that changes mid-tween continues without a
        // jump.
        from = this.value;
        to = value;
        tween = target.playEffect(this, duration);
        tween.start();
    }

    @Override
    public void onValue(float progress) {
        // The cast truncates toward zero: 0 to 10 at progress 0.55 shows 5.
        value = (int) (from + (to - from) * progress);
        onValueChanged(value);
    }
}
