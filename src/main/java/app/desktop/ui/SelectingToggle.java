/*
 * Flips the screen's selecting flag each time it runs and logs the new state; while the flag is
 * off, clicks never change the current node.
 */
package app.desktop.ui;

import app.events.callbacks.Action;
import app.game.AngleUtils;

public class SelectingToggle implements Action {
	// Fields.
	public final SelectionScreen screen;

	// Constructor.
	public SelectingToggle(SelectionScreen screen) {
		this.screen = screen;
	}

	// Public API.
	@Override public void run() {
		this.screen.selecting ^= true;
		AngleUtils.log("isSelecting: " + this.screen.selecting);
	}
}
