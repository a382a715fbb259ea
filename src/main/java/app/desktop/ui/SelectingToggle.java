package app.desktop.ui;

import app.event.callback.Action;
import app.game.Log;

public class SelectingToggle implements Action {
	// Fields.
	public final SelectionScreen screen;

	// Constructor.
	public SelectingToggle(SelectionScreen screen) {
		this.screen = screen;
	}

	// Public API.
	@Override public void invoke() {
		// XOR with true flips the flag on every invoke.
		this.screen.selecting ^= true;
		Log.debug("isSelecting: " + this.screen.selecting);
	}
}
