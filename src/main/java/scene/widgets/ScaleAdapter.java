package scene.widgets;

import app.events.callbacks.FloatAction;

/**
 * Forwards each float value to setUMax, which sets the right texture edge uMax and refits the
 * region.
 */
public class ScaleAdapter extends FloatAction {
    public final ImageWidget widget;

    public ScaleAdapter(ImageWidget widget1) {
        widget = widget1;
    }

    public @Override void onValue(float value) {
        widget.setUMax(value);
    }
}
