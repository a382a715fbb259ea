package elnedor;

import app.game.AngleUtils;

public class Time {

    public static float getDelta(TimeOverride timeOverride)
    {
        if (timeOverride == null)
            return deltaTime;
        // A null override is handled above because switching on a null enum throws
        // NullPointerException.
        switch (timeOverride)
        {
            case overrideTimeScale:
                return unscaledDelta;
            case overrideTimeFrame:
                // The fixed frame override ignores the measured delta and returns one sixtieth of
                // a second.
                return (1.0f/60.0f);
            default :
                return deltaTime;
        }
    }

    public static void update(float delta){

        // While frameCountdown is positive each update uses a fixed one sixtieth step and spends
        // one frame.
        if(frameCountdown > 0){
            unscaledDelta = (1.0f/60.0f);
            deltaTime = scaleMultiplier * (1.0f/60.0f);
            frameCountdown--;
        }else{
            // The measured delta is passed through atMost with one fiftieth of a second before it
            // is used.
            delta = AngleUtils.atMost(delta,(1.0f/50.0f));

            // DeltaTime is scaled by scaleMultiplier but unscaledDelta stays unscaled.
            deltaTime = scaleMultiplier * delta;
            unscaledDelta = delta;
        }
    }

    public enum TimeOverride
    {
        overrideTimeScale,
        overrideTimeFrame
    }

    public static float unscaledDelta;
    public static float deltaTime;
    public static float scaleMultiplier = 1f;
    public static int frameCountdown;
}
