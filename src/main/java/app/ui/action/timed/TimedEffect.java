/*
 * Drives a particle effect that follows a scene node. setSprite loads the effect and must come
 * before start or schedule, and schedule starts it after a delay through one of three start
 * actions chosen by timeMode. While running, each onUpdate counts timer down to zero, then plays
 * the pending sound once, matches the effect's scale and position to the node, advances it by
 * delta times speed, and loops or stops it when complete. draw renders only in that same state.
 * createAction builds a countdown that tweens alpha through EffectAlphaTween.
 */
package app.ui.action.timed;

import app.res.data.GameParticleEffect;
import elnedor.Time;
import elnedor.Vector2;
import app.game.AngleUtils;
import app.game.GameUtil;
import app.timer.countdown.CountdownBase;
import app.ui.action.Actor;
import app.game2.GameBootstrap;
import com.badlogic.gdx.graphics.g2d.Batch;

public class TimedEffect extends Actor<TimedEffect> {
    public float alpha = 1.0f;
    /**
     * Scale last applied to the effect; start sets it before updates, and applyScale divides it
     * out before applying a new one.
     */
    public float lastScale;
    public boolean resetOnEnd = true;
    public boolean running;
    public float speed = 1.0f;
    public GameParticleEffect sprite;
    public String soundName = null;
    public float scaleFactor = 1.0f;
    public Time.TimeOverride timeMode;
    /**
     * Delay counted down by the delta of timeMode; the effect neither advances nor draws while it
     * is above zero.
     */
    public float timer;
    public Vector2 offset = Vector2.ZERO;
    public boolean disposeOnEnd;

    @Override
    public void onUpdate() {
        if (this.running) {
            if (this.timer > 0.0f) {
                this.timer -= AngleUtils.deltaTime(this.timeMode);
            }
            // Clamping matters because the later checks compare timer exactly to zero; 0.01 minus
            // a 0.016 delta gives -0.006, which becomes 0, so the effect starts in that same
            // frame.
            if (this.timer < 0.0f) {
                this.timer = 0.0f;
            }
            if (this.timer == 0.0f) {
                // The sound is played once, on the first frame after the delay, and then cleared.
                if (this.soundName != null) {
                    GameUtil.playSoundEffect(this.soundName);
                    this.soundName = null;
                }
                applyScale();
                applyOffset();
                // The effect advances by delta times speed, so a 0.016 delta at speed 2 advances
                // it by 0.032.
                this.sprite.update(AngleUtils.deltaTime(this.timeMode) * this.speed);
                if (this.sprite.isComplete()) {
                    finishOrLoop();
                }
            }
        }
    }

    /**
     * Own factor times the node's x scale, so a factor of 0.5 on a node scaled by 2 gives 1.
     */
    public final float currentScale() {
        return this.scaleFactor * this.delegate.getValue().getScaleX();
    }

    /**
     * Scaling is relative, so the old scale is undone before the new one is applied; going from 1
     * to 1.5 scales by 1/1 and then by 1.5.
     */
    public final void applyScale() {
        float scale = currentScale();
        if (scale != this.lastScale) {
            this.sprite.scaleEffect(1.0f / this.lastScale);
            this.sprite.scaleEffect(scale);
            this.lastScale = scale;
        }
    }

    public final void finishOrLoop() {
        // A reset effect plays again. Otherwise it stops, and it is disposed when disposeOnEnd is set,
        // which oneShot does.
        if (this.resetOnEnd) {
            this.sprite.start();
            return;
        }
        this.running = false;
        if (this.disposeOnEnd) {
            dispose();
        }
    }

    /**
     * The returned action's finished flag starts false, so its onFinish disposes this effect only
     * if a caller sets it.
     */
    public EffectAction createAction(float from, float to, float duration) {
        EffectAction action = new EffectAction();
        GameBootstrap gameBootstrap = this.delegate;
        EffectAlphaTween component = new EffectAlphaTween();
        component.init(this.delegate, this, from, to);
        action.initialize(gameBootstrap, component, duration, false);
        return action;
    }

    public TimedEffect setSprite(String spriteName) {
        this.sprite = new GameParticleEffect(GameUtil.loadParticleEffect(spriteName));
        return this;
    }

    public TimedEffect useTimeScale() {
        this.timeMode = Time.TimeOverride.overrideTimeScale;
        return this;
    }

    /**
     * Sets lastScale to the scale just applied, so later applyScale calls work relative to it.
     */
    public TimedEffect start() {
        this.running = true;
        this.sprite.start();
        this.lastScale = currentScale();
        this.sprite.scaleEffect(this.lastScale);
        return this;
    }

    public final void applyOffset() {
        // Placed at the delegate's position plus offset on each update after the delay.
        this.sprite.setPosition(this.delegate.getX() + this.offset.x, this.delegate.getY() + this.offset.y);
    }

    public TimedEffect oneShot() {
        this.resetOnEnd = false;
        this.disposeOnEnd = true;
        return this;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Draws only after the delay and while running; onUpdate already advanced the effect.
        if (this.delegate.isActive() && this.running && this.timer == 0.0f) {
            this.sprite.draw(batch);
        }
    }

    public TimedEffect setOffset(Vector2 value) {
        this.offset = value;
        return this;
    }

    /**
     * The start action runs its delay on the same clock as the effect's own updates: scaled, frame
     * or default time.
     */
    public TimedEffect schedule(float delay) {
        if (this.timeMode == Time.TimeOverride.overrideTimeScale) {
            runAction(new TimeScaleStart(this), delay).useScaledTime();
        } else if (this.timeMode == Time.TimeOverride.overrideTimeFrame) {
            runAction(new TimeFrameStart(this), delay).useFrameTime();
        } else {
            runAction(new DefaultStart(this), delay);
        }
        return this;
    }

    public TimedEffect setAlpha(float value) {
        this.alpha = value;
        return this;
    }

    public TimedEffect setScaleFactor(float value) {
        this.scaleFactor = value;
        return this;
    }

    public TimedEffect setSpeed(float value) {
        this.speed = value;
        return this;
    }

    public class EffectAction extends CountdownBase<EffectAction> {
        public boolean finished;

        @Override
        public void onFinish() {
            if (this.finished) {
                TimedEffect.this.dispose();
            }
            super.onFinish();
        }
    }
}
