/*
 * Groups the result and settings actions and supplies lerp for ScoreListener.
 */
package game.listeners;

import app.events.callbacks.Action;
import app.events.callbacks.ArgAction;
import app.game.AngleUtils;
import scene.widgets.ImageWidget;
import app.game2.GameContext;

public class ResultScreen extends GameContext {
    public Action settingAction = new SettingAction(this);
    public Action backAction = new SettingBackAction(this);
    public Action vibrateAction = new SettingVibrateAction(this);
    public Action forwardPlayAction = new ForwardPlayAction(this);
    public ArgAction<ImageWidget> scoreListener = new ScoreListener(this);

    // Maps val from the range [min, max] onto [from, to]
    public static float lerp(float from, float to, float val, float min, float max) {
        // e.g. val 5 in [0, 10] gives percent 0.5, so from 0 to 2 returns 1; values outside [min,
        // max] extrapolate, and equal min and max give a non-finite result.
        float percent = (val - min) / (max - min);
        AngleUtils.log(percent);
        return from + ((to - from) * percent);
    }
}
