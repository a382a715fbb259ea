/*
 * Registers itself as GameConfig.debugGameScreen whenever shown; resetState and onActivate do
 * nothing.
 */
package app.debug2;

import app.game.GameConfig;
import game.scene.BaseScreen;

public class GameScreen extends BaseScreen<GameScreen> {
	
	@Override
	public void onShow() {
		GameConfig.debugGameScreen = this;
	}

	public static void resetState() {
	}

	@Override
	public void onActivate() {
	}
}
