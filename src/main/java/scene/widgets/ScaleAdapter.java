package scene.widgets;

import app.events.callbacks.FloatAction;

/**
 * Forwards each float value to setUMax, which sets the right texture edge uMax and refits the
 * region.
 */
public class ScaleAdapter extends FloatAction {
    public final ImageWidget widget;

    public ScaleAdapter(ImageWidget widget) {
        this.widget = widget;
    }

    public @Override void onValue(float value) {
        widget.setUMax(value);
    }
}
