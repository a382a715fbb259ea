/*
 * Draws a stretched beam built from six sprites: a begin, a middle and an end piece, each as a
 * pair whose first sprite is tinted by easeIn and second by easeOut. loadTextures must run before
 * pathBetween or drawing, since both read the sprite sizes. pathBetween fixes the start point, the
 * angle and the middle length. applyPose then stacks the pieces from center along the local y
 * axis, rotates them together and draws them with additive blending. createFade builds a countdown
 * whose PanelTransparencyTween changes this panel's transparency, and its FadeOutAction can
 * dispose the panel when it ends.
 */
package app.ui.action.anim;

import app.common.ColorMath;
import elnedor.Vector2;
import app.game.GameUtil;
import app.timer.countdown.CountdownBase;
import app.animation.easing.EasingType;
import app.tween.component.PanelTransparencyTween;
import app.ui.action.Actor;
import app.game2.GameBootstrap;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;

public class PanelAnimation extends Actor<PanelAnimation> {
    public Sprite beginFirst;
    public Sprite beginSecond;
    /**
     * Tint of the first sprite in each pair; setParent blends into it and setTransparency replaces
     * its alpha.
     */
    public Color easeIn = Color.RED;
    /**
     * Tint of the second sprite in each pair; setTransparency rebuilds it from the alpha alone.
     */
    public Color easeOut = Color.WHITE;
    public Sprite endFirst;
    public Sprite endSecond;
    public float angle;
    public Vector2 center;
    /**
     * Height given to both middle sprites; pathBetween replaces this default.
     */
    public float distance = 500.0f;
    public Sprite midFirst;
    public Sprite midSecond;
    /**
     * When true, the delegate value's rotation is added to angle; pathBetween turns it off so the
     * beam keeps its computed direction.
     */
    public boolean rotateWithPath = true;

    /**
     * Reads six regions named by the prefix plus begin1, begin2, mid1, mid2, end1 and end2, so
     * prefix x_ reads x_begin1 first. maxTransparency only calls show, which sets visible.
     */
    public PanelAnimation loadTextures(String namePrefix, boolean maxTransparency) {
        this.beginFirst = new Sprite(GameUtil.getTextureRegion(namePrefix + "begin1"));
        this.beginSecond = new Sprite(GameUtil.getTextureRegion(namePrefix + "begin2"));
        this.midFirst = new Sprite(GameUtil.getTextureRegion(namePrefix + "mid1"));
        this.midSecond = new Sprite(GameUtil.getTextureRegion(namePrefix + "mid2"));
        this.endFirst = new Sprite(GameUtil.getTextureRegion(namePrefix + "end1"));
        this.endSecond = new Sprite(GameUtil.getTextureRegion(namePrefix + "end2"));
        if (maxTransparency) {
            show();
        }
        return this;
    }

    /**
     * Only easeIn changes; easeOut keeps its color.
     */
    public PanelAnimation setParent(Color alpha) {
        this.easeIn = ColorMath.blend(this.easeIn, alpha);
        return this;
    }

    /**
     * The returned fade leaves the panel in place when it ends unless disposePanelOnFinish is
     * called.
     */
    public FadeOutAction createFade(float from, float to, float duration) {
        FadeOutAction action = new FadeOutAction();
        GameBootstrap gameBootstrap = this.delegate;
        PanelTransparencyTween component = new PanelTransparencyTween();
        component.setup(this.delegate, this, from, to);
        action.initialize(gameBootstrap, component, duration, false);
        action.setEasing(EasingType._0_InOut);
        return action;
    }

    /**
     * The first sprites keep their hue with the new alpha, and the second sprites get a color made
     * from the alpha, so both halves fade together.
     */
    public PanelAnimation setTransparency(float transparency) {
        this.easeIn = ColorMath.withAlpha(this.easeIn, transparency);
        this.easeOut = ColorMath.fromAlpha(transparency);
        return this;
    }

    /**
     * Both points are scaled by getScaleX first. The distance is the gap between the scaled
     * points minus half the heights of the begin and end pieces, so with a 300 gap and both halves
     * at 20 the middle stretches 260.
     */
    public PanelAnimation pathBetween(Vector2 start, Vector2 end) {
        start = start.scaled(getScaleX());
        end = end.scaled(getScaleX());
        // center is where the first begin sprite is centered when drawn.
        this.center = start;
        this.distance = (Vector2.distance(end, this.center) - (this.beginFirst.getHeight() / 2.0f)) - (this.endFirst.getHeight() / 2.0f);
        this.rotateWithPath = false;
        // The pieces stack along their local y axis, so 90 is taken off the direction from center
        // to end to point that axis at the end.
        this.angle = this.center.angleTo(end) - 90.0f;
        return this;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        applyPose(batch, parentAlpha);
    }

    public final void applyPose(Batch batch, float parentAlpha) {
        // add is the bottom-left corner that centers the first begin sprite on center; every other
        // piece is placed relative to it.
        Vector2 add = Vector2.subtract(this.center, new Vector2(this.beginFirst.getWidth() / 2, this.beginFirst.getHeight() / 2));
        // Both tints are scaled by parentAlpha so the beam fades with its parent.
        Color inColor = ColorMath.multiplyAlpha(this.easeIn, parentAlpha);
        Color outColor = ColorMath.multiplyAlpha(this.easeOut, parentAlpha);
        float rotation = (this.rotateWithPath ? this.delegate.getValue().getRotation() : 0.0f) + this.angle;
        this.beginFirst.setColor(inColor);
        this.beginSecond.setColor(outColor);
        this.midFirst.setColor(inColor);
        this.midSecond.setColor(outColor);
        this.endFirst.setColor(inColor);
        this.endSecond.setColor(outColor);
        // Both middle sprites take midFirst's width and distance as height, stretching their
        // regions along the path.
        this.midFirst.setSize(this.midFirst.getWidth(), this.distance);
        this.midSecond.setSize(this.midFirst.getWidth(), this.distance);
        this.beginFirst.setPosition(add.x, add.y);
        this.beginSecond.setPosition(add.x, add.y);
        // Middle pieces start at the top edge of the begin piece and end pieces at the top of the
        // middle, so a begin at y 100 with height 40 and distance 260 puts the middle at 140 and
        // the end at 400.
        this.midFirst.setPosition(this.beginFirst.getX(), this.beginFirst.getY() + this.beginFirst.getHeight());
        this.midSecond.setPosition(this.beginFirst.getX(), this.beginFirst.getY() + this.beginFirst.getHeight());
        this.endFirst.setPosition(this.beginFirst.getX(), (this.beginFirst.getY() + this.beginFirst.getHeight()) + this.midFirst.getHeight());
        this.endSecond.setPosition(this.beginFirst.getX(), (this.beginFirst.getY() + this.beginFirst.getHeight()) + this.midFirst.getHeight());
        // The origins are offset so each piece turns about the middle of the begin piece, the
        // point center: the middle sprite's origin sits half a begin height below its own bottom,
        // and the end's is lower again by the middle height.
        this.beginFirst.setOrigin(this.beginFirst.getWidth() / 2.0f, this.beginFirst.getHeight() / 2.0f);
        this.beginSecond.setOrigin(this.beginFirst.getWidth() / 2.0f, this.beginFirst.getHeight() / 2.0f);
        this.midFirst.setOrigin(this.midFirst.getWidth() / 2.0f, -this.beginFirst.getHeight() / 2.0f);
        this.midSecond.setOrigin(this.midSecond.getWidth() / 2.0f, -this.beginFirst.getHeight() / 2.0f);
        this.endFirst.setOrigin(this.midFirst.getWidth() / 2.0f, (-this.beginFirst.getHeight() / 2.0f) - this.midFirst.getHeight());
        this.endSecond.setOrigin(this.midSecond.getWidth() / 2.0f, (-this.beginSecond.getHeight() / 2.0f) - this.midSecond.getHeight());
        this.beginFirst.setRotation(rotation);
        this.beginSecond.setRotation(rotation);
        this.midFirst.setRotation(rotation);
        this.midSecond.setRotation(rotation);
        this.endFirst.setRotation(rotation);
        this.endSecond.setRotation(rotation);
        // additive blending for the pieces, then back to the normal blend function
        batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE);
        this.beginFirst.draw(batch);
        this.beginSecond.draw(batch);
        this.midFirst.draw(batch);
        this.midSecond.draw(batch);
        this.endFirst.draw(batch);
        this.endSecond.draw(batch);
        batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
    }

    /**
     * Inner class, so onFinish can reach the enclosing panel's dispose.
     */
    public class FadeOutAction extends CountdownBase<FadeOutAction> {
        public boolean disposePanel;

        @Override
        public void onFinish() {
            // The panel is disposed only when disposePanelOnFinish was called before the countdown ended.
            if (this.disposePanel) {
                PanelAnimation.this.dispose();
            }
            // super.onFinish runs after the optional dispose, so the countdown's own finish
            // handling still happens when the panel is gone.
            super.onFinish();
        }

        public FadeOutAction disposePanelOnFinish() {
            this.disposePanel = true;
            return this;
        }
    }
}
