package app.ui.action.timed;

import elnedor.Mathf;
import app.timer.ProgressListener;
import app.game2.GameBootstrap;

/**
 * Fades a TimedEffect's alpha; for 1 to 0, progress 0.5 sets 0.5.
 */
public class EffectAlphaTween extends ProgressListener {
    public TimedEffect target;
    public float from;
    public float to;

    public EffectAlphaTween init(GameBootstrap gameBootstrap, TimedEffect timedEffect, float from, float to) {
        this.manager = gameBootstrap;
        this.target = timedEffect;
        this.from = from;
        this.to = to;
        return this;
    }

    @Override
    public void onProgress(float progress) {
        // The progress from 0 to 1 goes from the from value to the to value and sets the target's
        // alpha, not a position.
        this.target.setAlpha(Mathf.lerpFloat(this.from, this.to, progress));
    }
}
