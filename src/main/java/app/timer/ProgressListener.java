/*
 * Receives progress from a countdown. updateProgress passes the raw fraction through the chosen
 * easing curve before handing it to onProgress, while onStart and onEnd bracket each run; detach
 * drops the bootstrap reference.
 */
package app.timer;

import app.animation.easing.EasingType;
import app.animation.easing.Easing;
import app.game2.GameBootstrap;
import app.game2.GameContext;

public abstract class ProgressListener extends GameContext
{
    public GameBootstrap manager;
    public EasingType easing = EasingType._3_Out;

    public void onStart() {
    }

    public abstract void onProgress(float progress);

    public void onEnd() {
    }

    public void updateProgress(float progress) {
        float easedProgress = Easing.ease(progress, easing);
        onProgress(easedProgress);
    }

    public void detach() {
        manager = null;
    }
}
