package app.game;

import app.events.callbacks.Action;
import app.state.ToggleAction;

/**
 * Runs the wrapped action when the listened state turns active.
 */
public final class ActionWrapper extends ToggleAction {
	public final Action action;

	public ActionWrapper(Action action) {
		this.action = action;
	}

	@Override
	public void run() {
		// A null action throws here when run is called, not in the constructor.
		action.run();
	}
}
