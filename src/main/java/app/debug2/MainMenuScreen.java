package app.debug2;

import app.game.GameConfig;
import game.scene.BaseScreen;

/**
 * Publishes itself through GameConfig.debugMenuScreen each time it is shown.
 */
public class MainMenuScreen extends BaseScreen<MainMenuScreen> {
	
	@Override
	public void onShow() {
		GameConfig.debugMenuScreen = this;
	}
}
