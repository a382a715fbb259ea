/*
 * Clickable button wrapping scene graphics. ButtonEventListener feeds it input: pointer 0 entering
 * while pressed sets clicked and runs the press effect and onPress, exit clears clicked and runs
 * the release effect and onRelease, and a click while clicked posts clickAction through
 * AngleUtils, plays the sound and runs onClick, provided the button is enabled, active and
 * visible. press and unpress switch the enabled state, the touchability of the registered graphics
 * and the alternate effects and callbacks. The static factories build a graphic through
 * GameBootstrap, wrap it as a button and register it with an input handler.
 */
package app.ui.button;

import app.binding.base.EntityBinding;
import app.common.Pressable;
import app.collect.PrintList;
import app.events.callbacks.Action;
import app.event.impl.GraphicAction;
import app.game.AngleUtils;
import app.game.Clock;
import app.game.GameConfig;
import app.game.GameUtil;
import scene.widgets.GraphicWidget;
import game.scene.SceneComponent;
import app.game2.GameBootstrap;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class Button extends ButtonBase<Button> implements Pressable {
    public Action clickAction;
    public boolean clicked;
    public Action onClick;
    public Action onPress;
    public Action onPressAlt;
    public Action onRelease;
    public Action onReleaseAlt;
    public boolean enabled;
    public GraphicAction pressEffect;
    public GraphicAction releaseEffect;
    public GraphicAction pressEffectAlt;
    public GraphicAction releaseEffectAlt;
    public String soundName;
    public GraphicWidget label;
    public SceneComponent inputHandler;

    /**
     * Links the delegate back to this button and replaces a null name with a fixed text before
     * initTexture wires up the root graphic.
     */
    public Button(GameBootstrap gameBootstrap, Action action, String name) {
        super(gameBootstrap);
        this.delegate.setButton(this);
        this.clickAction = action;
        if (name != null) {
            this.name = name;
        } else {
            this.name = "buttonName null";
        }
        initTexture();
    }

    /**
     * Field initializers run before the constructor body despite their position, so initTexture
     * can already use buttons and listener.
     */
    public ButtonList buttons = new ButtonList();
    public ClickListener listener = new ButtonEventListener(this);
    public String name;

    public final void setPressedState(int pointer, boolean pressed) {
        // Only the first pointer counts, and a button that is already clicked ignores repeated
        // enters.
        if (pointer == 0 && !this.clicked) {
            if (pressed) {
                this.clicked = true;
                // clicked is set even on an inactive node; only the effect and onPress are skipped
                // there.
                if (this.delegate.isActive()) {
                    if (this.pressEffect != null && this.label != null) {
                        this.pressEffect.apply(this.label);
                    }
                    if (this.onPress != null) {
                        this.onPress.run();
                    }
                }
            }
        }
    }

    public final void onReleased() {
        // An exit without a prior press does nothing, so onRelease runs at most once per press.
        if (this.clicked) {
            this.clicked = false;
            if (this.delegate.isActive()) {
                if (this.releaseEffect != null && this.label != null) {
                    this.releaseEffect.apply(this.label);
                }
                if (this.onRelease != null) {
                    this.onRelease.run();
                }
            }
        }
    }

    /**
     * Registers the root graphic for input, makes it the label and installs the effects taken from
     * Clock.
     */
    public final void initTexture() {
        addLabel(this.delegate.getRoot());
        this.label = this.delegate.getRoot();
        this.pressEffect = Clock.pressEffect;
        this.pressEffectAlt = Clock.defaultEffect;
        this.releaseEffect = Clock.defaultEffect;
        this.releaseEffectAlt = Clock.defaultEffect;
        // Applies the disabled look at once, matching enabled, which starts false.
        this.releaseEffectAlt.apply(this.label);
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Only replaces clickAction; unlike the overload without arguments it leaves the input handler
     * alone.
     */
    public Button bindPressed(Action callback) {
        this.clickAction = callback;
        return this;
    }

    public void setEnabled(boolean enabled) {
        if (enabled) {
            press();
        } else {
            unpress();
        }
    }

    /**
     * Makes the first registered graphic fully transparent and drops the label, so later effects
     * skip it.
     */
    public Button clearLabel() {
        this.buttons.first().setAlpha(0.0f);
        this.label = null;
        return this;
    }

    public Button clearTexture() {
        this.label = null;
        // The label is dropped before press, so enabling applies no press effect.
        press();
        return this;
    }

    public Button bindPressed() {
        // Hands the current clickAction to the handler's disableCallback; setInputHandler must
        // have set a handler first.
        this.inputHandler.disableCallback = this.clickAction;
        return this;
    }

    public Button bindReleased() {
        this.inputHandler.hideCallback = this.clickAction;
        return this;
    }

    public void addLabel(GraphicWidget buttonDef) {
        // Each registered graphic gets the listener, so any of them can press or click the button,
        // and buttons keeps them for setEnabledAll.
        buttonDef.addGraphicListener(this.listener);
        this.buttons.addItem(buttonDef);
    }

    public final void tryClick() {
        // A click passes when clicked is set and either input is not locked or blockClicks is off.
        if (this.clicked && (!AngleUtils.isLocked() || !GameConfig.Flags.blockClicks)) {
            if (this.enabled && this.delegate.isActive()) {
                if (this.delegate.isEffectivelyVisible()) {
                    if (this.clickAction != null) {
                        if (this.name != null) {
                            AngleUtils.logEvent(this.name);
                        }
                        Action action = this.clickAction;
                        self();
                        // The action is posted through AngleUtils rather than run inside the input
                        // event.
                        AngleUtils.post(action, this);
                    }
                    // The sound and onClick still run without a clickAction, as long as the button
                    // is enabled, active and visible.
                    if (this.soundName != null) {
                        GameUtil.playSoundEffect(this.soundName);
                    }
                    if (this.onClick != null) {
                        this.onClick.run();
                    }
                }
            }
        }
    }

    /**
     * Stores the effect for the disabled state; a disabled button shows it at once, and with null
     * it applies pressEffectAlt instead.
     */
    public Button setReleaseEffect(GraphicAction effect) {
        this.releaseEffectAlt = effect;
        if (this.enabled) {
            return this;
        }
        if (this.releaseEffectAlt == null) {
            this.pressEffectAlt.apply(this.label);
        } else {
            this.releaseEffectAlt.apply(this.label);
        }
        return this;
    }

    public Button setOnClick(Action onClick) {
        this.onClick = onClick;
        return this;
    }

    public Button setInputHandler(SceneComponent sceneComponent) {
        this.inputHandler = sceneComponent;
        // With a handler the button registers with it and gets the click sound; with null nothing
        // is registered and soundName is kept.
        if (this.inputHandler != null) {
            this.inputHandler.register(this);
            this.soundName = "button_sound";
        }
        return this;
    }

    @Override
    public Button unpress() {
        // Returns at once when already disabled, so effects and onReleaseAlt run only on a real
        // change.
        if (!this.enabled) {
            return this;
        }
        this.enabled = false;
        // Touchability changes only while the node is active, but enabled flips regardless.
        if (this.delegate.isActive()) {
            this.buttons.setEnabledAll(false);
        }
        if (this.releaseEffectAlt != null && this.label != null) {
            this.releaseEffectAlt.apply(this.label);
        }
        if (this.onReleaseAlt != null) {
            this.onReleaseAlt.run();
        }
        return this;
    }

    @Override
    public Button press() {
        // Returns at once when already enabled, so pressEffectAlt and onPressAlt run only on a
        // real change.
        if (this.enabled) {
            return this;
        }
        this.enabled = true;
        if (this.delegate.isActive()) {
            this.buttons.setEnabledAll(true);
        }
        if (this.pressEffectAlt != null && this.label != null) {
            this.pressEffectAlt.apply(this.label);
        }
        if (this.onPressAlt != null) {
            this.onPressAlt.run();
        }
        return this;
    }

    public static Button createTexture(GameBootstrap gameBootstrap, String name, Action onClick, SceneComponent inputHandler) {
        // The name becomes texture_ plus the image name, which tryClick logs on each click.
        Button component = gameBootstrap.createImage(name).delegate.createActionButton(onClick, "texture_" + name);
        component.setInputHandler(inputHandler);
        component.unpress();
        return component;
    }

    public static Button createText(GameBootstrap gameBootstrap, String text, BitmapFont font, Action onClick, SceneComponent inputHandler) {
        // Text buttons are named text_ plus their text.
        Button component = gameBootstrap.createTextWithFont(text, font).delegate.createActionButton(onClick, "text_" + text);
        component.setInputHandler(inputHandler);
        component.unpress();
        return component;
    }

    public static Button createLabel(GameBootstrap gameBootstrap, String label, EntityBinding binding, Action onClick, SceneComponent inputHandler) {
        // Bound-text buttons share the text_ prefix with plain text buttons.
        Button component = gameBootstrap.createBoundText(label, binding).delegate.createActionButton(onClick, "text_" + label);
        component.setInputHandler(inputHandler);
        component.unpress();
        return component;
    }

    public static class ButtonList extends PrintList<GraphicWidget> {
        /**
         * Sets touchability on each visible graphic and removes hidden ones; with three graphics
         * where the second is hidden, it is removed, i steps back, and the former third, now at
         * index 1, is set.
         */
        public void setEnabledAll(boolean enabled) {
            for (int i = 0; i < size(); i++) {
                if (!get(i).isVisible()) {
                    // drop graphics that are gone and recheck the same index
                    removeAt(i);
                    i--;
                } else {
                    get(i).setTouchable(enabled);
                }
            }
        }
    }

    /**
     * Static entry points through which ButtonEventListener reaches the press, click and release
     * logic.
     */
    public static void updateState(Button button, int pointer, boolean pressed) {
        button.setPressedState(pointer, pressed);
    }

    public static void click(Button button) {
        button.tryClick();
    }

    public static void release(Button button) {
        button.onReleased();
    }
}
