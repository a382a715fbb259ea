/*
 * Base tween for widgets that forwards progress to onStep only while the component is visible;
 * steps that arrive while it is hidden are dropped, and component must be set first.
 */
package app.tween.component;

import app.timer.ProgressListener;
import ui.Widget;

public abstract class ComponentTween<TComponent extends Widget> extends ProgressListener {
    public TComponent component;

    @Override
    public final void onProgress(float progress) {
        if (component.isVisible())
            onStep(progress);
    }

    public abstract void onStep(float progress);
}
