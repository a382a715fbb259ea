/*
 * Press action for the Custom tab: stores tab index 1, saves it, then shows the debug panel and
 * hides the selection screen, matching what UIContainer.onHide shows for index 1.
 */
package app.desktop.ui;

import app.config2.DesktopConfig;
import app.events.callbacks.Action;
import app.game.GameConfig;
import app.game.GameUtil;

public class CustomUIAction implements Action {
	// Fields.
	public final UIContainer holder;

	// Constructor.
	public CustomUIAction(UIContainer holder) {
		this.holder = holder;
	}

	// Public API.
	@Override public void run() {
		DesktopConfig.DesktopConfigData data = GameUtil.desktopConfig.data;
		data.tabIndex = 1;
		GameUtil.desktopConfig.save();
	  GameConfig.debugPanel.setVisible(true);
	  GameConfig.selectionScreen.setVisible(false);
	}
}
