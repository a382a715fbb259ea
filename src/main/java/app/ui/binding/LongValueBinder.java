package app.ui.binding;

import app.events.callbacks.FloatAction;
import app.timer.countdown.CountdownBase;
import ui.Chainable;

/**
 * Shows a long that counts toward each new value over the duration, on the target's tween. A new
 * value retargets from the value shown; without proxy the value is shown at once.
 */
public abstract class LongValueBinder extends FloatAction {
    public final Chainable target;
    public final boolean proxy;
    public final float duration;
    public long value, from, to;
    public CountdownBase tween;

    public LongValueBinder(Chainable target, boolean proxy, float duration) {
        this.target = target;
        this.proxy = proxy;
        this.duration = duration;
    }

    public abstract void onValueChanged(Long value);

    public void animateTo(long value) {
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
        // The cast truncates toward zero: 0 to 100 at progress 0.333 shows 33.
        value = (long) (from + (to - from) * progress);
        onValueChanged(value);
    }
}
