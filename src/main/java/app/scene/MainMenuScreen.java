package app.scene;

import app.debug.GameScreen;
import app.game.AngleUtils;
import app.game.GameConfig;
import app.game2.GameContext;
import app.hud.HudLayout;
import app.ui.button.Button;
import game.screens.HomeScreen;
import game.screens.ScreenRegistry;

public abstract class MainMenuScreen extends GameContext
{
	public static void setupMainMenu()
	{
		// The desktop panel is built first: it needs the loaded assets, and the widgets built below
		// look for its selection screen.
		if(AngleUtils.isDesktop()) GameConfig.desktopApp.loadUI();
		new HudLayout();

		// The background layers are added before the controller and the hidden layer, so they sit
		// beneath them.
		GameConfig.bootstrap = GameConfig.loadingScreen.addChild("bgLayer");
		// The play background starts fully transparent.
		GameConfig.debugBootstrap = GameConfig.loadingScreen.addChild("playBgLayer").setOpacity(0);

		GameConfig.loadingScreen.addChild("GameController").addComponent(HomeScreen.class).getValue().addComponent(ScreenRegistry.class);


		// A full-screen button using the pause action; its label is cleared and it is pressed
		// straight away.
		Button hidden = GameConfig.loadingScreen.createButton("Hidden Layer", GameConfig.blankTexture, GameConfig.screenRegistry.pauseAction, null);
		hidden.clearLabel();
		hidden.press();
		GameConfig.button = hidden;
		// Made 500 larger than the screen on each axis so it covers the edges.
		GameConfig.button.getImage().setCustomSize(GameConfig.designWidth + 500, GameConfig.designHeight + 500);

		// Refreshes the stack once the hidden layer is set.
		GameConfig.screenRegistry.updateStack();

		// Debug screens are hidden and pinned only on debug builds. Only the node's visibility is
		// cleared: the screens stay active, so their updates keep polling the debug keys.
		if(AngleUtils.isDebug())
		{
			app.debug2.GameScreen gameScreen = GameConfig.loadingScreen.addChildWithComponent("Debug", app.debug2.GameScreen.class);
			gameScreen.getValue().setVisible(false); gameScreen.topmost = true;

			app.debug2.MainMenuScreen debugMenuScreen = GameConfig.loadingScreen.addChildWithComponent("Debug2", app.debug2.MainMenuScreen.class);
			debugMenuScreen.getValue().setVisible(false); debugMenuScreen.topmost = true;

			GameScreen editorScreen = GameConfig.loadingScreen.addChildWithComponent("MainDebug", GameScreen.class);
			editorScreen.getValue().setVisible(false); editorScreen.topmost = true;
		}

		GameConfig.startupBootstrap = GameConfig.loadingScreen.addChild("ParticleMenuScreen");
		// The menu component goes on the loading screen, and GameConfig keeps it for pauseScreen.
		GameConfig.mainMenuScreen = GameConfig.loadingScreen.addComponent(app.game2.MainMenuScreen.class);
	}
}
