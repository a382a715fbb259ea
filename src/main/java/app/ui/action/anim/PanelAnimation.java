package app.ui.action.anim;

import app.common.ColorMath;
import elnedor.Vector2;
import app.game.GameUtil;
import app.timer.countdown.CountdownBase;
import app.timer.easing.Easing;
import app.tween.component.ShapeTween;
import app.ui.action.Actor;
import app.game2.GameBootstrap;
import g.b.a.e.a.a_2;
import g.b.a.e.a.k_2;
import g.b.a.e.b_2;
import g.b.a.f.m;

public class PanelAnimation extends Actor<PanelAnimation> {
    public k_2 beginFirst;
    public k_2 beginSecond;
    public b_2 easeIn = b_2.A;
    public b_2 easeOut = b_2.a;
    public k_2 endFirst;
    public k_2 endSecond;
    public float angle;
    public Vector2 center;
    public float distance = 500.0f;
    public k_2 midFirst;
    public k_2 midSecond;
    public boolean rotateWithPath = true;

    public PanelAnimation loadTextures(String namePrefix, boolean maxTransparency) {
        this.beginFirst = new k_2(GameUtil.region(namePrefix + "begin1"));
        this.beginSecond = new k_2(GameUtil.region(namePrefix + "begin2"));
        this.midFirst = new k_2(GameUtil.region(namePrefix + "mid1"));
        this.midSecond = new k_2(GameUtil.region(namePrefix + "mid2"));
        this.endFirst = new k_2(GameUtil.region(namePrefix + "end1"));
        this.endSecond = new k_2(GameUtil.region(namePrefix + "end2"));
        if (maxTransparency) {
            show();
        }
        return this;
    }

    public PanelAnimation setParent(b_2 alpha) {
        this.easeIn = ColorMath.blend(this.easeIn, alpha);
        return this;
    }

    /**
     * The returned fade is not finished by default, so the panel is not disposed when it ends
     * unless finish2 is called.
     */
    public FadeOutAction createFade(float distance, float angle, float duration) {
        FadeOutAction action = new FadeOutAction();
        GameBootstrap gameBootstrap = this.delegate;
        ShapeTween component = new ShapeTween();
        component.setup(this.delegate, this, distance, angle);
        action.initialize(gameBootstrap, component, duration, false);
        action.setEasing(Easing._0_InOut);
        return action;
    }

    public PanelAnimation setScale2(float transparency) {
        this.easeIn = ColorMath.withAlpha(this.easeIn, transparency);
        this.easeOut = ColorMath.fromAlpha(transparency);
        return this;
    }

    /**
     * Both points are scaled by getPaddingLeft first. The distance is the gap between the scaled
     * points minus half the heights of the begin and end pieces, so with a 300 gap and both halves
     * at 20 the middle stretches 260.
     */
    public PanelAnimation pathBetween(Vector2 start, Vector2 end) {
        start = start.scaled(getPaddingLeft());
        end = end.scaled(getPaddingLeft());
        this.center = start;
        // beginFirst and endFirst must already be loaded by loadTextures, or this fails.
        this.distance = (Vector2.distance(end, this.center) - (this.beginFirst.k() / 2.0f)) - (this.endFirst.k() / 2.0f);
        this.rotateWithPath = false;
        // The minus 90 turns the pieces, which are laid out along the vertical axis, to follow the
        // direction of the path. A fixed path also stops following the delegate's rotation.
        this.angle = this.center.angleTo(end) - 90.0f;
        return this;
    }

    @Override
    public void draw(a_2 batch, float f) {
        applyPose(batch, f);
    }

    public final void applyPose(a_2 batch, float f) {
        // The begin pieces are placed so that their middle lies at center.
        m add = Vector2.subtract(this.center, new Vector2(this.beginFirst.e().v() / 2, this.beginFirst.e().s() / 2));
        b_2 b = ColorMath.multiplyAlpha(this.easeIn, f);
        b_2 b2 = ColorMath.multiplyAlpha(this.easeOut, f);
        float m = (this.rotateWithPath ? this.delegate.getRotation() : 0.0f) + this.angle;
        this.beginFirst.a(b);
        this.beginSecond.a(b2);
        this.midFirst.a(b);
        this.midSecond.a(b2);
        this.endFirst.a(b);
        this.endSecond.a(b2);
        // The middle pieces are stretched to the path distance before the stacking below reads
        // their height.
        this.midFirst.d(this.midFirst.o(), this.distance);
        this.midSecond.d(this.midFirst.o(), this.distance);
        this.beginFirst.b(add.d, add.e);
        this.beginSecond.b(add.d, add.e);
        // The pieces are stacked upward: the middle starts at the top of begin and the end starts
        // at the top of the middle. Both layers use the first layer's position.
        this.midFirst.b(this.beginFirst.p(), this.beginFirst.q() + this.beginFirst.k());
        this.midSecond.b(this.beginFirst.p(), this.beginFirst.q() + this.beginFirst.k());
        this.endFirst.b(this.beginFirst.p(), (this.beginFirst.q() + this.beginFirst.k()) + this.midFirst.k());
        this.endSecond.b(this.beginFirst.p(), (this.beginFirst.q() + this.beginFirst.k()) + this.midFirst.k());
        // Each origin points back to the center of the begin piece, so all six pieces rotate
        // together as one shape around that point.
        this.beginFirst.a(this.beginFirst.o() / 2.0f, this.beginFirst.k() / 2.0f);
        this.beginSecond.a(this.beginFirst.o() / 2.0f, this.beginFirst.k() / 2.0f);
        this.midFirst.a(this.midFirst.o() / 2.0f, -this.beginFirst.k() / 2.0f);
        this.midSecond.a(this.midSecond.o() / 2.0f, -this.beginFirst.k() / 2.0f);
        this.endFirst.a(this.midFirst.o() / 2.0f, (-this.beginFirst.k() / 2.0f) - this.midFirst.k());
        this.endSecond.a(this.midSecond.o() / 2.0f, (-this.beginSecond.k() / 2.0f) - this.midSecond.k());
        this.beginFirst.f(m);
        this.beginSecond.f(m);
        this.midFirst.f(m);
        this.midSecond.f(m);
        this.endFirst.f(m);
        this.endSecond.f(m);
        // additive blending for the pieces, then back to the normal blend function
        batch.a(770, 1);
        this.beginFirst.a(batch);
        this.beginSecond.a(batch);
        this.midFirst.a(batch);
        this.midSecond.a(batch);
        this.endFirst.a(batch);
        this.endSecond.a(batch);
        batch.a(770, 771);
    }

    public class FadeOutAction extends CountdownBase<FadeOutAction> {
        public boolean finished;

        @Override
        public void onFinish() {
            // The panel is disposed only when finish2 was called before the countdown ended.
            if (this.finished) {
                PanelAnimation.this.dispose();
            }
            super.onFinish();
        }

        public FadeOutAction finish2() {
            this.finished = true;
            return this;
        }
    }
}
