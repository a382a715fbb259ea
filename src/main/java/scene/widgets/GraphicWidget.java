package scene.widgets;

import app.game.Debug;
import app.game.GameConfig;
import app.timer.countdown.CountdownBase;
import app.timer.countdown.LoopCountdown;
import app.tween.component.TransformTween;
import app.ui.button.ButtonBase;
import app.game2.GameBootstrap;

import g.b.a.e.b_2;
import g.b.a.h.a.a.L;
import g.b.a.h.a.j_2;

public abstract class
                GraphicWidget<TGraphic extends L, TGraphicComponent extends GraphicWidget>
        extends ButtonBase<TGraphicComponent> {
    public TGraphic graphic;
    public b_2
            color = new b_2(b_2.a), tintColor = new b_2(b_2.a);

    public boolean useTint = false;


    public GraphicWidget(GameBootstrap owner) {
        super(owner);
    }

    public abstract boolean hasDefaultSize();

    public TGraphicComponent addGraphicListener(g.b.a.h.a.b.b_2 listener) {
        graphic.a(listener);
        return (TGraphicComponent) this;
    }

    public TGraphicComponent setColor(b_2 c) {
        color.J = colors.J;
        color.K = colors.K;
        color.L = c.L;
        applyColor();
        return (TGraphicComponent) this;
    }

    public TGraphicComponent setTint(b_2 tintColor) {
        this.useTint = true;
        // Only RGB is taken from the argument; the alpha already in tintColor is kept, so
        // setTintAlpha survives a later setTint.
        this.tintColor = new b_2(tintColor.J, tintColor.K, tintColor.L, this.tintColor.M);

        applyColor();
        return (TGraphicComponent) this;
    }

    /**
     * With tint on, each channel is the product of tint and base color, so white tint leaves the
     * base color unchanged.
     */
    public TGraphicComponent applyColor() {
        if (useTint) {
            graphic.c(
                    tintColor.J * color.J,
                    tintColor.K * color.K,
                    tintColor.L * color.L,
                    tintColor.M * color.M
            );
        } else {
            graphic.a(color);
        }
        return (TGraphicComponent) this;
    }

    public void setTouchable(boolean interactable) {
        if (interactable) {
            graphic.a(j_2.enabled);
        } else {
            graphic.a(j_2.disabled);
        }
    }

    /**
     * The graphic starts at the origin and non-touchable; bounds are then synced so a root
     * widget's delegate matches the graphic's size.
     */
    public void attachGraphic() {
        delegate.getValue().addChild(graphic);

        graphic.a(0.0F, 0.0F, 1);
        graphic.a(j_2.disabled);

        // A debug selection node is attached only when debug is on and a selection screen exists.
        if (Debug.isDebugEnabled() && GameConfig.selectionScreen != null) {
            graphic.a(GameConfig.selectionScreen.createNode(this));
        }

        updateBounds();
        if (hasDefaultSize())
            graphic.m();
    }

    public boolean isVisible3() {return graphic.C();}

    public TGraphicComponent setDebug(boolean enabled) {
        graphic.a(enabled);
        return (TGraphicComponent) this;
    }

    public TGraphicComponent setVisible(boolean visible) {
        graphic.b(visible);
        return (TGraphicComponent) this;
    }

    public abstract void setContent(String content);

    public void onDetach() {

    }


    /**
     * Runs onDetach first, while graphic and delegate are still set, because subclasses unregister
     * through delegate; afterwards both are null and further calls fail.
     */
    public void dispose() {
        onDetach();
        graphic.E();
        graphic = null;
        delegate = null;
    }

    public class TweenAnimation extends CountdownBase<TweenAnimation> {
        public String pendingText;
        public b_2 pendingColor;
        public boolean disposeFirst, hideFirst;

        @Override

        public void onFinish() {
            if (hideFirst) GraphicWidget.this.setVisible(false);
            if (disposeFirst) GraphicWidget.this.dispose();
            if (this.pendingText != null) GraphicWidget.this.setContent(pendingText);
            if (this.pendingColor != null)
                GraphicWidget.this.setColor(pendingColor);
            super.onFinish();
        }

        public TweenAnimation withText(String text) {
            pendingText = text;
            return this;
        }

        public TweenAnimation withColor(b_2 color) {
            this.pendingColor = color;
            return this;
        }

        /**
         * The flag is inverted: passing false makes the widget hide when the tween finishes.
         */
        public TweenAnimation withHide(boolean reverse) {
            hideFirst = !reverse;
            return this;
        }
    }

    public class AnimationSequence
            extends LoopCountdown<AnimationSequence> {
    }

    /**
     * The tween is bound to this widget's delegate and moves it toward x, y over the given
     * duration; it is not started here.
     */
    public TweenAnimation createTween(float x, float y, float duration) {
        TweenAnimation animation = new TweenAnimation();
        TransformTween tween = new TransformTween();
        tween.setup(delegate, this, x, y);
        animation.initialize(delegate, tween, duration, false);
        return animation;
    }


    public TGraphicComponent setOffset(float x, float y) {
        setOffsetX(x);
        setOffsetY(y);
        return (TGraphicComponent) this;
    }

    /**
     * Offset 0 puts the top edge at the anchor and 1 the bottom; 0.5 centers, since the factor (1
     * - 2y) is then zero.
     */
    public TGraphicComponent alignTop() {return setOffsetY(0);}

    public TGraphicComponent alignBottom() {return setOffsetY(1);}

    public TGraphicComponent alignLeft() {
        return setOffset(0, 1);
    }

    public TGraphicComponent alignRight() {
        return setOffset(1, 1);
    }

    public TGraphicComponent setAlpha(float alpha) {
        color.M = alpha;
        applyColor();
        return (TGraphicComponent) this;
    }

    public TGraphicComponent setTintAlpha(float alpha) {
        useTint = true;
        tintColor.M = alpha;
        applyColor();

        return (TGraphicComponent) this;
    }

    public TGraphicComponent setColorAndAlpha(b_2 newColor, float alpha) {
        color.J = newColor.J;
        color.K = newColor.K;
        color.L = newColor.L;
        color.M = alpha;
        applyColor();
        return (TGraphicComponent) this;
    }

    /**
     * Alpha is ignored; only the three color channels are compared.
     */
    public boolean hasSameColor(b_2 o) {
        return color.J == o.J && color.K == o.K && color.L == o.L;
    }

    /**
     * Shift is half the scaled size times (1 - 2x): for size 100 and scale 1, x = 0 gives +50, x =
     * 1 gives -50.
     */
    public TGraphicComponent setOffsetX(float x) {
        delegate.setX(delegate.getAlpha()
                + (graphic.z() * Math.abs(delegate.getHeight())) / 2 * (1 - x * 2));
        return (TGraphicComponent) this;
    }

    public TGraphicComponent setOffsetY(float y) {
        delegate.setY(delegate.getDepth()
                + (graphic.p() * Math.abs(delegate.getRotation())) / 2 * (1 - y * 2));
        return (TGraphicComponent) this;
    }

    /**
     * Only the root widget resizes and repositions its delegate from the graphic; child widgets
     * leave the delegate as it is.
     */
    public void updateBounds() {
        if (getRoot() == this) {
            delegate.setSize(graphic.z(), graphic.p());
            delegate.setPosition(
                    graphic.a(1),
                    graphic.b(1));
        }
    }
}
