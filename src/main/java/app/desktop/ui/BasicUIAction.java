package app.desktop.ui;

import app.event.callback.Action;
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
	@Override public void invoke() {
		// Tab index 0 means basic. It is saved before the visibility changes, and UIContainer
		// reads it back on hide.
		GameUtil.settings.data.tabIndex = 0;
		GameUtil.settings.save();
	  GameConfig.basicUI.setVisible(true);
	  GameConfig.customUI.setVisible(false);
	}
}
