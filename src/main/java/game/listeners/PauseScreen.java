/*
 * Groups the pause menu's open, vibrate, quit and resume actions, each built with this screen as
 * owner.
 */
package game.listeners;

import app.events.callbacks.Action;
import app.game2.GameContext;

public class PauseScreen extends GameContext {
    public Action openAction = new OpenPauseAction(this);
    public Action vibrateAction = new ToggleVibrateAction(this);
    public Action quitAction = new QuitLevelAction(this);
    public Action resumeAction = new ResumeAction(this);
}
