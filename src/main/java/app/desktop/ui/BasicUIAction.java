/*
 * Press action for the Basic tab: stores tab index 0 in the desktop settings, saves them, then
 * shows the selection screen and hides the debug panel.
 */
package app.desktop.ui;

import app.events.callbacks.Action;
import app.game.GameConfig;
import app.game.GameUtil;

public class BasicUIAction implements Action {
	// Fields.
	public final UIContainer holder;

	// Constructor.
	public BasicUIAction(UIContainer holder) {
		this.holder = holder;
	}

	// Public API.
	@Override public void run() {
		GameUtil.desktopConfig.data.tabIndex = 0;
		GameUtil.desktopConfig.save();
	  GameConfig.selectionScreen.setVisible(true);
	  GameConfig.debugPanel.setVisible(false);
	}
}
