package game.listeners;

import app.events.callbacks.Action;
import app.events.callbacks.ArgAction;
import app.state.StateListener;
import app.game2.GameContext;

/**
 * Holds the pending state listener shared by the continue listener, the watch-ad action and the
 * exit listener.
 */
public class ConfirmScreen extends GameContext {
    public StateListener stateListener;
    public ArgAction<StateListener> stateHandler = new ContinueListener(this);
    public Action watchAdAction = new WatchAdAction(this);
    public Action exitListener = new ExitListener(this);
}
