package game.listeners;

import app.events.callbacks.ArgAction;
import app.state.StateListener;
import app.game2.GameContext;

/**
 * Stores the listener for the watch-ad action and the exit listener, then shows the out-of-time
 * popup.
 */
public class ContinueListener extends ArgAction<StateListener> {
    public final ConfirmScreen owner;

    public ContinueListener(ConfirmScreen owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void run(StateListener listener) {
        // Stored before showing so the popup's actions find it.
        this.owner.stateListener = listener;
        GameContext.outOfTimePopup.showUi();
    }
}
