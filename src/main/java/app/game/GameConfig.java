/*
 * Global static state for the game: the design-space size, center and bounds that
 * GameUtil.initScreenSize fills in, references to screens, bootstrap objects and services, and a
 * click-blocking flag. Apart from the two constants, no field here is given a value in this file,
 * so each stays null, 0 or false until other code sets it.
 */
package app.game;

import app.cipher.Services;
import app.debug2.DebugPanel;
import app.desktop.ui.DesktopApplication;
import app.desktop.ui.SelectionScreen;
import app.desktop.ui.UIContainer;
import app.game2.GameBootstrap;
import elnedor.Vector2;
import app.loader.DisplayHolder;
import app.piggy.screen.GameHud;
import app.piggy.screen.SplashScreen;
import app.scene.LoadingScreen;
import app.ui.button.Button;
import game.ads.BannerAdScreen;
import game.screens.HomeScreen;
import game.screens.ScreenRegistry;

public abstract class GameConfig extends Services {
	public static float designHeight;
	/**
	 * Center in corner-origin coordinates, half of each design size, while minX to maxY describe
	 * the same area centered on the origin.
	 */
	public static Vector2 screenCenter;
	public static float designWidth;
	public static float minX;
	public static float maxX;
	public static float maxY;
	public static float minY;
	public static DisplayHolder display;
	public static LoadingScreen loadingScreen;
	public static BannerAdScreen bannerAds;
	public static app.game2.LoadingScreen gameLoadingScreen;
	public static HomeScreen homeScreen;
	public static ScreenRegistry screenRegistry;
	public static SplashScreen splashScreen;
	public static GameHud gameHud;
	public static GameBootstrap bootstrap;
	public static GameBootstrap debugBootstrap;
	public static Button button;
	public static app.debug2.GameScreen debugGameScreen;
	public static app.debug2.MainMenuScreen debugMenuScreen;
	public static app.debug.GameScreen debugScreen;
	public static GameBootstrap startupBootstrap;
	public static app.game2.MainMenuScreen mainMenuScreen;
	public static DesktopApplication desktopApp;
	public static UIContainer uiContainer;
	public static SelectionScreen selectionScreen;
	public static DebugPanel debugPanel;
	/**
	 * Name of the plain white image that overlays, banners and images without a name of their
	 * own are drawn with.
	 */
	public static final String blankTexture = "blank";

	public static final class Flags {
		/**
		 * Defaults to false and is only declared here.
		 */
		public static boolean blockClicks;
	}

	/**
	 * Read once at class initialization, so Services.config must be set before GameConfig is first
	 * used.
	 */
	public static final String platformName = Services.config.getPlatformName();
}
