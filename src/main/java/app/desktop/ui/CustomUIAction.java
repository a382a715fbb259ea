package app.desktop.ui;

import app.config.DesktopSettings;
import app.event.callback.Action;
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
	@Override public void invoke() {
		// Tab index 1 means custom. It is saved first so that the selected tab persists across
		// reloads.
		DesktopSettings.Data data = GameUtil.settings.data;
		data.tabIndex = 1;
		GameUtil.settings.save();
	  GameConfig.customUI.setVisible(true);
	  GameConfig.basicUI.setVisible(false);
	}
}
