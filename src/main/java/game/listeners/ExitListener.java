package game.listeners;

import app.events.callbacks.Action;

/**
 * Reports false to the stored listener; this fails if ContinueListener has not run first.
 */
public class ExitListener implements Action {
    public final ConfirmScreen owner;

    public ExitListener(ConfirmScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.stateListener.onResult(false);
    }
}
