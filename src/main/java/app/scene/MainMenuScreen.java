package app.scene;

import app.debug.GameScreen;
import app.game.AngleUtils;
import app.game.GameConfig;
import app.game2.GameContext;
import app.game2.MainMenuComponent;
import app.hud.HudLayout;
import app.ui.button.Button;
import game.screens.HomeScreen;
import game.screens.ScreenRegistry;

public abstract class MainMenuScreen extends GameContext
{
	public static void setupMainMenu()
	{
		new HudLayout();

		// The background layers are added before the controller and the hidden layer, so they sit
		// beneath them.
		GameConfig.bgLayer = GameConfig.gameRoot.addChild("bgLayer");
		// The play background starts fully transparent.
		GameConfig.playBgLayer = GameConfig.gameRoot.addChild("playBgLayer").setOpacity(0);

		GameConfig.gameRoot.addChild("GameController").findComponent(HomeScreen.class).addComponent(ScreenRegistry.class);


		// A full-screen button using the pause action; its label is cleared and it is pressed
		// straight away.
		Button hidden = GameConfig.gameRoot.createButton("Hidden Layer", GameConfig.hiddenLayerAsset, GameConfig.screenStack.pauseAction, null);
		hidden.clearLabel();
		hidden.press();
		GameConfig.hiddenLayer = hidden;
		// Made 500 larger than the screen on each axis so it covers the edges.
		GameConfig.hiddenLayer.getFirstImage().setSize(GameConfig.screenWidth + 500, GameConfig.screenHeight + 500);

		// Refreshes the stack once the hidden layer is set.
		GameConfig.screenStack.updateStack();

		// Debug screens are hidden and pinned only on debug builds.
		if(AngleUtils.isDebug())
		{
			app.debug2.GameScreen gameScreen = GameConfig.gameRoot.findNamedComponent("Debug", app.debug2.GameScreen.class);
			gameScreen.hide(); gameScreen.setPinned(true);

			app.debug2.MainMenuScreen gameScreen2 = GameConfig.gameRoot.findNamedComponent("Debug2", app.debug2.MainMenuScreen.class);
			gameScreen2.hide(); gameScreen2.setPinned(true);

			GameScreen editorScreen = GameConfig.gameRoot.findNamedComponent("MainDebug", GameScreen.class);
			editorScreen.hide(); editorScreen.setPinned(true);
		}

		GameConfig.particleMenuScreen = GameConfig.gameRoot.addChild("ParticleMenuScreen");
		// The menu component goes on the loading screen, and GameConfig keeps it for pauseScreen.
		GameConfig.mainMenuScreen = GameConfig.loadingScreen.addComponent(MainMenuComponent.class);
	}
}
