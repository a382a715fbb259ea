package app.ui.action.timed;

import elnedor.Mathf;
import app.timer.ProgressListener;
import app.game2.GameBootstrap;

public class PathMove extends ProgressListener {
    public TimedEffect target;
    public float offsetX;
    public float offsetY;

    public PathMove init(GameBootstrap gameBootstrap, TimedEffect timedEffect, float f, float f2) {
        this.manager = gameBootstrap;
        this.target = timedEffect;
        this.offsetX = f;
        this.offsetY = f2;
        return this;
    }

    @Override
    public void onProgress(float f) {
        // The progress from 0 to 1 goes from offsetX to offsetY and sets the target's alpha, not a
        // position.
        this.target.setAlpha(Mathf.lerpFloat(this.offsetX, this.offsetY, f));
    }
}
