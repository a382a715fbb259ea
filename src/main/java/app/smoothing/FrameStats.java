package app.smoothing;

import app.game2.GameContext;

/**
 * Holds frame-timing state: two 30-sample rolling averages, a 30-sample FpsCounter and target
 * values; the onBegin, onUpdate and onRelease hooks do nothing.
 */
public class FrameStats extends GameContext {
    public RollingAverage fpsAverage = new RollingAverage(30);
    public RollingAverage frameAverage = new RollingAverage(30);
    public FpsCounter fpsCounter = new FpsCounter(30);
    public int targetFps = 12;
    public float frameTime = 16.666666f;

    public void onBegin() {

    }

    public void onUpdate() {

    }

    public void onRelease() {

    }
}
