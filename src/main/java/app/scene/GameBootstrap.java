/*
 * Provides static engine entry points for startup, resize, per-frame rendering and pause.
 * initEngine guards its one-time startup sequence with the initialized flag. renderFrame clears
 * the screen and brackets the display tick with frameStats calls. onResize and pauseScreen forward
 * to the display and the main menu screen held in GameConfig.
 */
package app.scene;

import app.cipher.Services;
import app.desktop.ui.DesktopApplication;
import app.game.AngleUtils;
import app.game.Clock;
import app.game.GameConfig;
import app.game.GameUtil;
import app.game2.GameContext;
import app.loader.AssetManagerHolder;
import app.loader.DisplayHolder;
import app.loader.Prefs;
import game.ads.BannerAdScreen;
import app.smoothing.FrameStats;
import app.state.save.SaveData;
import app.util.Util;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import game.screens.HomeScreen;

public abstract class GameBootstrap extends GameContext
{
	public static final FrameStats frameStats = new FrameStats();
	public static boolean initialized;

	public static final void onResize(int width, int height)
	{
		GameConfig.display.resize(width, height);
	}

	public static final void initEngine()
	{
		// The first call runs the startup steps in a fixed order. Every later call only resets
		// Services.config.
		if(!initialized)
		{
			initialized = true;

			GameUtil.initGame();

			new Prefs();

			new DisplayHolder();
			new AssetManagerHolder();

			initSettings();

			GameUtil.gameData.load();

			GameUtil.reportFirstOpen();

			HomeScreen.migrateSave();

			Util.init();

			// LoadingScreen builds the root node and queues loads through
			// AssetManagerHolder.instance, so it comes after the holders are constructed.
			new LoadingScreen();

			if(AngleUtils.isDebug())
				new BannerAdScreen();

			if(AngleUtils.isDesktop())
				new DesktopApplication();

			SaveData.loadSaveData();
		}

		else
			Services.config.onReset();
	}

	public static void initSettings()
	{
		Object value = Clock.startOffset + AngleUtils.decode("DMBQXOSDC", 1);
		AngleUtils.log(value, -1);
	}

	/**
	 * Clears to opaque black, then ticks the display between the frameStats begin and release
	 * calls. The viewport is reset before the final update call.
	 */
	public static final void renderFrame()
	{
		Gdx.gl.glClearColor(0f, 0f, 0f, 1f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		frameStats.onBegin();
		GameConfig.display.tick();

		frameStats.onRelease();
		GameConfig.display.resetViewport();

		frameStats.onUpdate();
	}

	public static final void pauseScreen()
	{
		app.game2.MainMenuScreen mainMenuScreen = GameConfig.mainMenuScreen;

		// Nothing happens while no main menu screen has been set.
		if(mainMenuScreen != null)
			mainMenuScreen.onPause();
	}
}
