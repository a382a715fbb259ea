/*
 * Moves and spins its delegate's node on each update while active. Drift is damped by flingFactor,
 * pulled down by gravity and applied as movement scaled by maxSpeed, and velocity is damped by
 * friction and applied as rotation. Both use the delta of timeMode.
 */
package app.ui.button;

import elnedor.Time;
import elnedor.Vector2;
import app.game2.GameBootstrap;

public class FrictionScroller extends ButtonBase<FrictionScroller> {
    public Time.TimeOverride timeMode;
    public float flingFactor = 1.0f;
    /**
     * Shared by all scrollers; multiplies drift and delta into the distance moved.
     */
    public static float maxSpeed = 100.0f;
    public float friction;
    public float gravity;
    public float scrollFactor = 1.0f;
    public float velocity;
    public Vector2 drift = new Vector2();
    public boolean active = true;

    public FrictionScroller(GameBootstrap gameBootstrap) {
        super(gameBootstrap);
    }

    public void applyVelocity() {
        if (this.velocity != 0.0f) {
            // Damping is one minus friction times delta, floored at zero so a large delta stops
            // the spin instead of reversing it; friction 2 with delta 0.016 keeps 0.968 of the
            // velocity.
            float damping = 1.0f - (this.friction * Time.getDelta(this.timeMode));
            if (damping < 0.0f) {
                damping = 0.0f;
            }
            this.velocity *= damping;
            this.delegate.getValue().rotateBy(this.velocity * Time.getDelta(this.timeMode));
        }
    }

    public void update() {
        if (this.active) {
            applyDrift();
            applyVelocity();
        }
    }

    public void applyDrift() {
        if (this.drift.x != 0.0f || this.drift.y != 0.0f) {
            // Drift is damped the same way by flingFactor. A positive gravity adds a
            // downward pull each frame.
            float damping = 1.0f - (this.flingFactor * Time.getDelta(this.timeMode));
            if (damping < 0.0f) {
                damping = 0.0f;
            }
            this.drift = Vector2.times(this.drift, damping);
            if (this.gravity > 0.0f) {
                this.drift = this.drift.add(Vector2.times(Vector2.down(this.gravity), Time.getDelta(this.timeMode)));
            }
            // A damped drift of (1, 0) with delta 0.02 and maxSpeed 100 moves the node 2 units
            // along x.
            this.delegate.getValue().moveBy(Vector2.times(this.drift, Time.getDelta(this.timeMode) * maxSpeed));
        }
    }

    public FrictionScroller enable() {
        this.active = true;
        return this;
    }

    public FrictionScroller setVelocity(float value) {
        this.velocity = value;
        return this;
    }

    public FrictionScroller disable() {
        this.active = false;
        return this;
    }
}
