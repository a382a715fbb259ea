package game.listeners;

import app.events.callbacks.Action;
import app.events.callbacks.ArgAction;
import app.state.StateListener;
import app.game2.GameContext;

/**
 * Holds the pending state listener shared by the continue, reset and exit listeners.
 */
public class ConfirmScreen extends GameContext {
    public StateListener stateListener;
    public ArgAction<StateListener> stateHandler = new ContinueListener(this);
    public Action resetListener = new ResetListener(this);
    public Action exitListener = new ExitListener(this);
}
