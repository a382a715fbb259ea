package game.listeners;

import app.events.callbacks.Action;
import app.game2.GameContext;

/**
 * Groups the pause dialog handlers; each action receives this screen as its owner.
 */
public class PauseScreen extends GameContext {
    public Action pauseHandler = new OpenPauseAction(this);
    public Action confirmHandler = new PauseAction(this);
    public Action resumeHandler = new ConfirmAction(this);
    public Action retryHandler = new ResumeAction(this);
}
