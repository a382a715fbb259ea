/*
 * Wraps one scene2d widget as a chainable component that pushes its color, tint, visibility,
 * touchability and anchor offsets onto that widget, while subclasses supply the widget and its
 * content. attachGraphic must run after graphic is assigned: it adds the widget to the delegate's
 * value, centers it, disables touch and syncs bounds. Every color setter ends in applyColor, which
 * writes either the base color or its product with the tint. TweenAnimation applies queued changes
 * when a countdown finishes, and dispose nulls graphic and delegate, so later calls that touch
 * them fail.
 */
package scene.widgets;

import app.game.Debug;
import app.game.GameConfig;
import app.timer.countdown.CountdownBase;
import app.timer.countdown.LoopCountdown;
import app.tween.component.WidgetAlphaTween;
import app.ui.button.ButtonBase;
import app.game2.GameBootstrap;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * TGraphicComponent must be the concrete subclass itself, as in ImageWidget, because every fluent
 * setter casts this to it unchecked.
 */
public abstract class
                GraphicWidget<TGraphic extends com.badlogic.gdx.scenes.scene2d.ui.Widget, TGraphicComponent extends GraphicWidget>
        extends ButtonBase<TGraphicComponent> {
    public TGraphic graphic;
    /**
     * color is the base color and tintColor a multiplier used only while useTint is true; both
     * start as separate copies, so changing one leaves Color.WHITE alone.
     */
    public Color
            color = new Color(Color.WHITE), tintColor = new Color(Color.WHITE);

    public boolean useTint = false;


    public GraphicWidget(GameBootstrap owner) {
        super(owner);
    }

    public abstract boolean hasDefaultSize();

    public TGraphicComponent addGraphicListener(ClickListener listener) {
        graphic.addListener(listener);
        return (TGraphicComponent) this;
    }

    public TGraphicComponent setColor(Color c) {
        color.r = c.r;
        color.g = c.g;
        color.b = c.b;
        applyColor();
        return (TGraphicComponent) this;
    }

    /**
     * Builds a new tintColor that keeps the old tint alpha; none of these methods ever sets
     * useTint back to false.
     */
    public TGraphicComponent setTint(Color tintColor) {
        this.useTint = true;
        this.tintColor = new Color(tintColor.r, tintColor.g, tintColor.b, this.tintColor.a);

        applyColor();
        return (TGraphicComponent) this;
    }

    /**
     * Multiplies channel by channel: color (1, 0.5, 1, 1) with tint (0.5, 1, 1, 0.8) gives (0.5,
     * 0.5, 1, 0.8).
     */
    public TGraphicComponent applyColor() {
        if (useTint) {
            graphic.setColor(
                    tintColor.r * color.r,
                    tintColor.g * color.g,
                    tintColor.b * color.b,
                    tintColor.a * color.a
            );
        } else {
            graphic.setColor(color);
        }
        return (TGraphicComponent) this;
    }

    /**
     * attachGraphic disables touch, so listeners added through addGraphicListener get no input
     * until this is called with true.
     */
    public void setTouchable(boolean interactable) {
        if (interactable) {
            graphic.setTouchable(Touchable.enabled);
        } else {
            graphic.setTouchable(Touchable.disabled);
        }
    }

    public void attachGraphic() {
        delegate.getValue().addActor(graphic);

        // Align value 1 is libGDX center, so the graphic's center sits on the parent's origin; the
        // offset methods shift from there.
        graphic.setPosition(0.0F, 0.0F, 1);
        graphic.setTouchable(Touchable.disabled);

        if (Debug.isDebugEnabled() && GameConfig.selectionScreen != null) {
            graphic.addListener(GameConfig.selectionScreen.createNode(this));
        }

        // Bounds are synced before pack, so they come from the unpacked size; both subclasses
        // shown return false and skip pack.
        updateBounds();
        if (hasDefaultSize())
            graphic.pack();
    }

    public boolean isGraphicVisible() {return graphic.isVisible();}

    public TGraphicComponent setDebug(boolean enabled) {
        graphic.setDebug(enabled);
        return (TGraphicComponent) this;
    }

    public TGraphicComponent setVisible(boolean visible) {
        graphic.setVisible(visible);
        return (TGraphicComponent) this;
    }

    public abstract void setContent(String content);

    /**
     * Hook that dispose runs first, while graphic and delegate are still set; subclasses
     * unregister themselves here.
     */
    public void onDetach() {

    }


    /**
     * Order matters: onDetach still needs the delegate, and graphic.remove() takes the widget off
     * its parent before the references are dropped.
     */
    public void dispose() {
        onDetach();
        graphic.remove();
        graphic = null;
        delegate = null;
    }

    public class TweenAnimation extends CountdownBase<TweenAnimation> {
        public String pendingText;
        public Color pendingColor;
        public boolean disposeOnFinish, hideOnFinish;

        @Override

        public void onFinish() {
            // Hide, text and color are applied before dispose, because dispose nulls the graphic
            // they write to.
            if (hideOnFinish) GraphicWidget.this.setVisible(false);
            if (this.pendingText != null) GraphicWidget.this.setContent(pendingText);
            if (this.pendingColor != null)
                GraphicWidget.this.setColor(pendingColor);
            if (disposeOnFinish) GraphicWidget.this.dispose();
            super.onFinish();
        }

        public TweenAnimation withText(String text) {
            pendingText = text;
            return this;
        }

        public TweenAnimation withColor(Color color) {
            this.pendingColor = color;
            return this;
        }

        /**
         * The flag is inverted: withHide(false) hides the widget at the end, while withHide(true)
         * leaves it shown.
         */
        public TweenAnimation withHide(boolean reverse) {
            hideOnFinish = !reverse;
            return this;
        }
    }

    /**
     * Looping countdown type that ImageWidget.createGraphicScaleLoop returns.
     */
    public class AnimationSequence
            extends LoopCountdown<AnimationSequence> {
    }

    /**
     * The tween is bound to this widget's delegate and fades the widget's alpha from one value to
     * the other over the given duration; it is not started here.
     */
    public TweenAnimation createTween(float from, float to, float duration) {
        TweenAnimation animation = new TweenAnimation();
        WidgetAlphaTween tween = new WidgetAlphaTween();
        tween.setup(delegate, this, from, to);
        animation.initialize(delegate, tween, duration, false);
        return animation;
    }


    public TGraphicComponent setOffset(float x, float y) {
        setOffsetX(x);
        setOffsetY(y);
        return (TGraphicComponent) this;
    }

    /**
     * Offset 0 puts the top edge at the anchor and 1 the bottom; 0.5 centers, since the factor (2y
     * - 1) is then zero.
     */
    public TGraphicComponent alignTop() {return setOffsetY(0);}

    public TGraphicComponent alignBottom() {return setOffsetY(1);}

    /**
     * Offset 0 moves the delegate right by half the scaled width and 1 moves it left by the same
     * amount, the opposite sign rule to setOffsetY.
     */
    public TGraphicComponent alignLeft() {
        return setOffsetX(0);
    }

    public TGraphicComponent alignRight() {
        return setOffsetX(1);
    }

    public TGraphicComponent setAlpha(float alpha) {
        color.a = alpha;
        applyColor();
        return (TGraphicComponent) this;
    }

    public TGraphicComponent setTintAlpha(float alpha) {
        useTint = true;
        tintColor.a = alpha;
        applyColor();

        return (TGraphicComponent) this;
    }

    public TGraphicComponent setColorAndAlpha(Color newColor, float alpha) {
        color.r = newColor.r;
        color.g = newColor.g;
        color.b = newColor.b;
        color.a = alpha;
        applyColor();
        return (TGraphicComponent) this;
    }

    public boolean hasSameColor(Color o) {
        return color.r == o.r && color.g == o.g && color.b == o.b;
    }

    /**
     * The shift is added to the current x, so repeated calls add up. Scaled width 100 at scaleX -2
     * becomes 200 after abs, so x = 0 adds 100, 0.5 adds 0 and 1 subtracts 100.
     */
    public TGraphicComponent setOffsetX(float x) {
        delegate.setX(delegate.getX()
                + (graphic.getWidth() * Math.abs(delegate.getScaleX())) / 2 * (1 - x * 2));
        return (TGraphicComponent) this;
    }

    /**
     * Uses (2y - 1), the mirror of setOffsetX: height 40 at scale 1 gives -20 for y = 0 and +20
     * for y = 1.
     */
    public TGraphicComponent setOffsetY(float y) {
        delegate.setY(delegate.getY()
                + (graphic.getHeight() * Math.abs(delegate.getScaleY())) / 2 * (y * 2 - 1));
        return (TGraphicComponent) this;
    }

    /**
     * Only a widget that is its own root writes into the delegate's value: the graphic's size as
     * the size override and its center x and y as the scale override.
     */
    public void updateBounds() {
        if (getRoot() == this) {
            delegate.getValue().setSizeOverride(graphic.getWidth(), graphic.getHeight());
            delegate.getValue().setScaleOverride(
                    graphic.getX(1),
                    graphic.getY(1));
        }
    }
}
