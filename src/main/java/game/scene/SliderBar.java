/*
 * Horizontal slider attached to a button. Pressing activates it; while it is active, each update
 * maps the behaviour's x position to a 0..1 progress between the margins, moves the handle there,
 * and notifies valueListener and completeAction. Releasing, through SliderReleaseAction,
 * deactivates it and reports the last progress. create builds the button and this component, and
 * setup finds the handle node and installs the press and release actions on the parent.
 */
package game.scene;

import app.events.callbacks.Action;
import app.events.callbacks.ArgAction;
import app.game2.GameBootstrap;
import app.ui.action.Actor;
import elnedor.Mathf;
import ui.Chainable;

public class SliderBar extends Actor<SliderBar> {
    public GameBootstrap sliderGroup;
    public float progress;
    /**
     * Inset from each end of the image; the usable track is the image width minus twice this
     * value.
     */
    public float margin = 30;
    public Action completeAction, cancelAction;
    /**
     * Set on press and cleared on release; onUpdate tracks the touch only while it is true.
     */
    public boolean active;
    /**
     * valueListener fires on every active frame and on release; valueSetter fires only on release.
     */
    public ArgAction<Float> valueListener, valueSetter;

    public static boolean setActive(SliderBar bar, boolean active) {
        bar.active = active;
        return active;
    }

    public static float getProgress(SliderBar bar) {
        return bar.progress;
    }

    public static Action getCompleteAction(SliderBar bar) {
        return bar.completeAction;
    }

    public static ArgAction getValueSetter(SliderBar bar) {
        return bar.valueSetter;
    }

    public static Action getCancelAction(SliderBar bar) {
        return bar.cancelAction;
    }

    public static ArgAction getValueListener(SliderBar bar) {
        return bar.valueListener;
    }

    public static SliderBar create(Chainable parent, String area, String label, ArgAction<Float>
            valueListener, ArgAction<Float> valueSetter, SceneComponent c) {
        // Adds the slider to the new button's node, then setup wires its handle and its press and
        // release actions.
        SliderBar bar = parent.addButton(area, null, c).getValue().addComponent(SliderBar.class);
        bar.setup(label, valueListener, valueSetter);
        return bar;
    }

    @Override
    public void onUpdate() {
        if (active) {
            // Progress is clamped before the handle moves and before the listeners see it.
            updateProgress();
            applyProgress(progress);
            ArgAction<Float> valueListener = this.valueListener;
            if (valueListener != null) {
                valueListener.run(progress);
            }
            Action completeAction = this.completeAction;
            if (completeAction != null) {
                completeAction.run();
            }
        }
    }

    /**
     * With width 300 and margin 30 the track runs from -120 to 120, so an x of 60 gives (60 + 120)
     * / 240 = 0.75.
     */
    public final void updateProgress() {
        // Map the touch position inside the margins to a 0..1 value
        progress = Mathf.remapFloat(0, 1, getValue().getBehaviour().x, -getImage().getWidth() / 2 + margin,
                getImage().getWidth() / 2 - margin);
        // Clamping pins the handle at an end: in the example above, an x of -150 maps below 0 and
        // becomes 0.
        if (progress > 1) {
            progress = 1;
        }
        if (progress < 0) {
            progress = 0;
        }
    }

    /**
     * Inverse of updateProgress: with width 300 and margin 30, progress 0.75 puts the handle at
     * -120 + 0.75 × 240 = 60.
     */
    public final void applyProgress(float progress) {
        sliderGroup.setX(Mathf.remapFloat(-getImage().getWidth() / 2 + margin,
                getImage().getWidth() / 2 - margin, progress, 0, 1));
    }

    public SliderBar setHandleWidth(float width) {
        sliderGroup.getValue().setWidth(width);
        return this;
    }

    public SliderBar setMargin(float margin) {
        this.margin = margin;
        // Re-applies the current progress so the handle lines up with the new track.
        applyProgress(progress);
        return this;
    }

    /**
     * Stores the progress and moves the handle to it, so a release reports the value shown.
     */
    public SliderBar setProgress(float progress) {
        this.progress = progress;
        applyProgress(progress);
        return this;
    }

    public SliderBar setup(String groupName, ArgAction<Float> valueListener,
                           ArgAction<Float> valueSetter) {
        this.valueListener = valueListener;
        this.valueSetter = valueSetter;
        // groupName names the handle: a child node showing the image of that name. The label
        // passed to create is used for it.
        sliderGroup = findSprite(groupName).delegate;
        // Assigning these replaces any press and release handlers already on the parent.
        getParent().onPress = new SliderPressAction(this);
        getParent().onRelease = new SliderReleaseAction(this);
        return this;
    }

}
