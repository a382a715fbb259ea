package app.game;

import app.events.callbacks.Action;

/**
 * Action that does nothing.
 */
public final class NullListener implements Action {
	@Override
	public void run() {
	}
}
