package app.smoothing;

import elnedor.Time;
import app.game.AngleUtils;

import app.game2.GameContext;

public class FpsCounter extends GameContext {
    public RollingAverage averager;

    public FpsCounter(int smoothSamplingLenth){
        this.averager = new RollingAverage(smoothSamplingLenth);
    }

    public int getFps(){
        // Reports the rounded rolling average, which stays 0 until the first sample is accepted.
        return (int) AngleUtils.round(averager.getAverage());
    }

    public void sample(){
        // Samples outside the open range 1 to 1000 are dropped. An unscaledDelta of 0 gives Infinity,
        // which also fails the test.
        float wholeFps = 1f / Time.unscaledDelta;
        if(wholeFps > 1f && wholeFps < 1000f){
            averager.add( wholeFps );
        }
    }
}
