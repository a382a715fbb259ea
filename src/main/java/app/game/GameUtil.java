/*
 * Static helpers behind game-wide services. initGame sets up fonts, screen metrics, the level
 * table and saved config, and it must run first: the sound, vibration and level helpers
 * dereference gameData and levelTable, which it creates. Screen metrics flow from
 * computeScreenAspect into initScreenSize, which fills GameConfig's design size and bounds, and
 * then applyScreenLayout copies them into DisplayHolder's world size. The remaining helpers pick a
 * branch with isDesktop(): on desktop they use GameConfig.bannerAds, debugStrings or the log, and
 * on other platforms they call Services.config.
 */
package app.game;

import app.base.BaseLayer;
import app.base.BaseScreen;
import app.binding.BindingHost;
import app.cipher.Services;
import app.collect.IndexedItem;
import app.collect.PrintList;
import app.config2.Config;
import app.config2.DesktopConfig;
import app.config2.Preferences;
import app.config2.level.LevelTable;
import app.debug2.DebugConfig;
import app.debug2.DebugStrings;
import app.debug2.GameScreen;
import app.common.function.Mapper;
import app.events.callbacks.Action;
import app.events.callbacks.ArgAction;
import app.game2.GameContext;
import elnedor.Vector2;
import app.loader.AssetManagerHolder;
import app.loader.DisplayHolder;
import app.loader.Prefs;
import app.scale.ScreenRatio;
import app.scale.ScreenScale;
import app.state.StateListener;
import app.state.params.ConfigBuilder;
import app.res.data.GameParticleEffect;
import app.state.params.entry.Entry;
import ui.Chainable;
import app.timer.countdown.CountdownBase;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import tagged.Tagged;
import java.util.Locale;

public abstract class GameUtil extends AngleUtils {
	/**
	 * Height divided by width on non-desktop platforms, or ScreenScale's factor on desktop; set by
	 * initScreenSize.
	 */
	public static float screenAspect;
	public static float screenScale;
	public static BitmapFont debugFont;
	/**
	 * The answer isAdReady gives on desktop; starts true.
	 */
	public static boolean available = true;
	public static Config gameData;
	public static DesktopConfig desktopConfig;
	public static DebugConfig debugConfig;
	public static DebugStrings debugStrings;
	public static LevelTable levelTable;
	public static final BaseLayer baseLayer = new BaseLayer();
	public static final BaseScreen baseScreen = new BaseScreen();
	public static final BindingHost bindingHost = new BindingHost();
	/**
	 * Shared callback instances; playSoundAfter and playLevelSoundAfter bind an argument to them
	 * instead of creating new listeners.
	 */
	public static final ArgAction<Float> musicVolumeListener = new MusicVolumeListener();
	public static final ArgAction<Float> soundVolumeListener = new SoundVolumeListener();
	public static final ArgAction<Float> volumeSaveListener = new VolumeSaveListener();
	public static final ArgAction<String> playSoundListener = new PlaySoundListener();
	public static final Mapper<Float, String> floatByName = new FloatLookup();
	public static final ArgAction<Integer> playLevelSoundListener = new PlayLevelSoundListener();
	public static boolean musicEnabled = true;

	public static final float getScreenScaleFactor() {
		// Reads screenAspect, so it only gives a meaningful result after initScreenSize has stored
		// the aspect; any aspect at or above that ratio, or NaN, gives 1.
		if (screenAspect < ScreenRatio._ratio__1_777___screen__1280x720___normal.ratio())
			return fitScale(ScreenRatio._ratio__1_777___screen__1280x720___normal);
		return 1;
	}

	public static final float computeScreenAspect() {
		if (isDesktop())
			return ScreenScale.getScaleFactor();
		// Float division: a screen 1920 high and 1080 wide gives about 1.778; a zero width yields
		// Infinity or NaN instead of throwing.
		final float height = Gdx.graphics.getHeight();
		final float width = Gdx.graphics.getWidth();
		return height / width;
	}

	public static void initScreenSize() {
		// The aspect must be stored before getScreenScaleFactor runs, because that method reads
		// it.
		screenAspect = computeScreenAspect();
		screenScale = getScreenScaleFactor();
		GameConfig.designWidth = 720;
		// Width is fixed at 720 and height follows the aspect: 720 × 1.778 ≈ 1280, giving center
		// (360, 640), x from -360 to 360 and y from -640 to 640.
		GameConfig.designHeight = GameConfig.designWidth * screenAspect;
		GameConfig.screenCenter = new Vector2(GameConfig.designWidth / 2, GameConfig.designHeight / 2);
		GameConfig.minX = -GameConfig.designWidth / 2;
		GameConfig.maxX = GameConfig.designWidth / 2;
		GameConfig.maxY = GameConfig.designHeight / 2;
		GameConfig.minY = -GameConfig.designHeight / 2;
	}

	public static void applyScreenLayout() {
		// Needs initScreenSize to have run. The portrait branch swaps the design sizes, so 720 ×
		// 1280 becomes a world 1280 wide and 720 high; the scaled branch converts only the width.
		if (isPortrait()) {
			DisplayHolder.worldWidth = GameConfig.designHeight;
			DisplayHolder.worldHeight = GameConfig.designWidth;
			return;
		}
		if (isScaled()) {
			DisplayHolder.worldWidth = ScreenScale.scaleToScreen(GameConfig.designWidth);
			DisplayHolder.worldHeight = GameConfig.designHeight;
			return;
		}
		DisplayHolder.worldWidth = GameConfig.designWidth;
		DisplayHolder.worldHeight = GameConfig.designHeight;
	}

	public static final void reportFirstOpen() {
		Preferences subRecord = GameUtil.gameData;
		Config.ConfigData record = (Config.ConfigData) subRecord.data;
		// The event fires only while the saved flag is false; the flag is set and saved before
		// logging, so it stays saved even if logging throws.
		if (!record.firstOpen) {
			record.firstOpen = true;
			firstLaunch = true;
			GameUtil.gameData.save();
			GameUtil.logEvent("Game_first_open", GameUtil.createRatioParams());
		}
	}

	public static final void initGame() {
		// Computed at the very start from the libGDX application type.
		desktop = Gdx.app.getType() == Application.ApplicationType.Desktop;
		debugFont = Services.config.getDebugFont();
		GameContext.loadNormalFont();
		// Screen size comes before layout, since applyScreenLayout reads the design size it sets.
		GameUtil.initScreenSize();
		GameUtil.applyScreenLayout();
		// On desktop, debugStrings backs getFloatValue() and getIntValue(); it stays null on
		// other platforms.
		if (isDesktop())
			debugStrings = new DebugStrings();
		GameScreen.resetState();
		// Loaded from data2.bin in the platform's data directory; getLevelFloat, getLevelInt and
		// getLevelString read from this table.
		levelTable = new LevelTable();
		levelTable.load(dataFile("data2.bin"));
		GameContext.initProgress();
		// gameData is created only here; vibrate, playSound, toggleVibrate and reportFirstOpen
		// dereference it and throw NullPointerException if called earlier.
		gameData = new Config();
		desktopConfig = new DesktopConfig();
		debugConfig = new DebugConfig();
		GameContext.loadSettings();
	}

	public static final String getLanguageCode() {
		return Locale.getDefault().getLanguage();
	}

	public static void exitGame() {
		// Logs through Clock.systemFilter, then ends the JVM with status 0, so nothing after this
		// call runs.
		GameUtil.log(Clock.systemFilter.filter("System.exit"), 1);
		System.exit(0);
	}

	public static final ConfigBuilder createRatioParams() {
		// One float entry named ratio holding screenAspect; reportFirstOpen sends it with the
		// first-open event.
		final ConfigBuilder account = new ConfigBuilder();
		account.putFloat("ratio", screenAspect);
		return account;
	}

	public static final void showInterstitial() {
		// Each ad and social helper below picks a branch by platform: desktop goes to
		// GameConfig.bannerAds, which must already be set, and other platforms go to
		// Services.config.
		if (isDesktop())
			GameConfig.bannerAds.hideBanner();
		else
			Services.config.showInterstitial();
	}

	public static final boolean isAdReady() {
		// On desktop the answer is the available field, true unless changed.
		return isDesktop() ? available : Services.config.isReady();
	}

	public static final void refreshAds() {
		if (isDesktop())
			GameConfig.bannerAds.refreshBanner();
		else
			Services.config.refreshAds();
	}

	public static final void rateApp() {
		if (isDesktop())
			GameUtil.runScript("integrator.Rate();");
		else
			Services.config.rateApp();
	}

	public static final void showSocial() {
		if (isDesktop())
			GameConfig.bannerAds.showBanner();
		else
			Services.config.showSocial();
	}

	public static final void flushPending() {
		// Acts only once the home screen's action is complete: it advances that action and, off
		// desktop, also calls the platform's flushPending.
		if (GameConfig.homeScreen.isActionComplete()) {
			GameConfig.homeScreen.stepAction();
			if (!isDesktop())
				Services.config.flushPending();
		}
	}

	/**
	 * On desktop there is no page to run the script in, so it is written to the log.
	 */
	public static final void runScript(final String script) {
		GameUtil.log("script: " + script, 1);
	}

	/**
	 * Leaving a level shows an interstitial.
	 */
	public static final void onQuit() {
		showInterstitial();
	}

	/**
	 * Once the game screen is up, the menu music starts again.
	 */
	public static final void restoreState() {
		resumeMenuMusic();
	}

	public static final void resumeMenuMusic() {
		GameConfig.mainMenuScreen.resumeMusic();
	}

	/**
	 * Flips the vibrate setting and saves it. The 200 ms pulse runs only if vibration is now on.
	 */
	public static final void toggleVibrate() {
		Preferences subRecord = GameUtil.gameData;
		Config.ConfigData record = (Config.ConfigData) subRecord.data;
		record.vibrate = !record.vibrate;
		GameUtil.gameData.save();
		GameUtil.vibrate(200);
	}

	/**
	 * Schedules the sound on scaled time, so it follows game-speed changes.
	 */
	public static final void playSoundAfter(final String key, final float duration, final Chainable blueprint) {
		final CountdownBase m = blueprint.runAction(playSoundListener.bind(key), duration);
		m.useScaledTime();
	}

	public static final String getString(final String key, final String defaultValue) {
		return Prefs.readString(key, defaultValue);
	}

	public static final void putString(final String key, final String value) {
		Prefs.writeString(key, value);
	}

	public static final FileHandle dataFile(final String childFile) {
		return getFile(Services.config.getDataDir() + "/" + childFile);
	}

	public static void exitWithMessage(final String message) {
		GameUtil.log(Clock.errorTag + "Exiting: " + message, 1);
		GameUtil.log("", -1);
		System.exit(0);
	}

	public static final Tagged<Float> getFloatValue(final String name) {
		if (isDesktop())
			return debugStrings.getFloat(name);
		return Services.config.loadFloatSetting(name);
	}

	public static final Tagged<Integer> getIntValue(final String name) {
		if (isDesktop())
			return debugStrings.getInt(name);
		return Services.config.loadIntSetting(name);
	}

	public static GameParticleEffect loadParticleEffect(final String name) {
		return AssetManagerHolder.getParticleEffect(name);
	}

	public static TextureRegion getTextureRegion(final String name) {
		return AssetManagerHolder.getTextureRegion(name);
	}

	public static TextureRegion getTexture(final String name) {
		return AssetManagerHolder.findTextureRegion(name);
	}

	public static final FileHandle getFile(final String path) {
		// libGDX internal files are read-only and resolve against the packaged assets, unlike the
		// local files from getAssetPath.
		return Gdx.files.internal(path);
	}

	public static final void vibrate(final int milliseconds) {
		// No vibration on desktop or when the saved vibrate setting is off.
		if (((Config.ConfigData) GameUtil.gameData.data).vibrate && !isDesktop())
			Gdx.input.vibrate(milliseconds);
	}

	public static BitmapFont loadFont(final String name) {
		return AssetManagerHolder.loadBitmapFont(name);
	}

	public static final void playSound(final String path) {
		final Sound sound = AssetManagerHolder.getSound(path);
		// A sound that isn't found is skipped silently; the volume comes from the saved
		// soundVolume.
		if (sound != null)
			sound.play(((Config.ConfigData) GameUtil.gameData.data).soundVolume);
	}

	/**
	 * Plays the named sound effect once, as playSound does.
	 */
	public static final void playSoundEffect(final String name) {
		playSound(name);
	}

	public static final FileHandle getStoragePath(final String childFile) {
		// The path is the platform cache directory joined by a slash to the child name.
		return getFile(Services.config.getCacheDir() + "/" + childFile);
	}

	public static final void playSoundAtVolume(final String name, final float volume) {
		final Sound sound = AssetManagerHolder.getSound(name);
		// The requested volume is scaled by the saved setting: 0.5 with soundVolume 0.8 plays at
		// 0.4.
		if (sound != null)
			sound.play(volume * ((Config.ConfigData) GameUtil.gameData.data).soundVolume);
	}

	public static final float getLevelFloat(final int id) {
		// levelTable is null until initGame creates it, so these three lookups throw
		// NullPointerException before then.
		return levelTable.get(id).floatValue;
	}

	public static final int getLevelInt(final int id) {
		return levelTable.get(id).intValue;
	}

	public static final String getLevelString(final int id) {
		return levelTable.get(id).stringValue;
	}

	/**
	 * Same as playSoundAfter, but keyed by a level-table id and returning the countdown so the caller can keep
	 * hold of it.
	 */
	public static final CountdownBase playLevelSoundAfter(final int key, final float duration, final Chainable blueprint) {
		final CountdownBase m = blueprint.runAction(playLevelSoundListener.bind(Integer.valueOf(key)), duration);
		m.useScaledTime();
		return m;
	}

	public static final FileHandle getAssetPath(final String name) {
		// libGDX local files resolve in the application's writable local storage.
		return Gdx.files.local(name);
	}

	public static TextureRegion loadTextureRegion(final FileHandle file) {
		return AssetManagerHolder.loadTextureRegion(file);
	}

	public static final void addStateListener(final StateListener listener) {
		if (isDesktop())
			GameConfig.bannerAds.addStateListener(listener);
		else
			Services.config.addStateListener(listener);
	}

	public static final void runAction(final Action action) {
		// The action reaches bannerAds on desktop or Services.config elsewhere as a state
		// listener, by way of the wrapper.
		final ActionWrapper wrapper = new ActionWrapper(action);
		GameUtil.addStateListener(wrapper);
	}

	public static void logException(Throwable e) {
		// On desktop the error is printed after a warning line instead of being passed to
		// Services.config.
		if (isDesktop()) {
			GameUtil.logWarning(Clock.warningTag + "NonFatalCrash:");
			e.printStackTrace();
		}
		else
			Services.config.logError(e);
	}

	public static final void logEvent(String name, ConfigBuilder builder) {
		// On desktop, events are written to the log through logList instead of going to
		// Services.config.
		if (isDesktop())
			logList(name, builder.entries);
		else
			Services.config.logEvent(name, builder.entries);
	}

	public static final void logList(final String listName, final PrintList<Entry> list) {
		// The header is the decoded prefix followed by the quoted event name and a colon.
		final StringBuilder builder = new StringBuilder(decode("Mphhjoh!fwfou", -1) + " \"" + listName + "\": ");
		for (IndexedItem<Entry> entry : list.indexed()) {
			final Entry e = entry.item;
			String key = e.key;
			// Entries are written as key: value with a comma between them and none after the last;
			// one ratio entry of 1.5 gives "Game_first_open": ratio: 1.5, and an empty list leaves
			// only the header.
			builder.append(key + ": " + e.value + (entry.isLast() ? "" : ", "));
		}
		// Logged at level 2, with the event tag in front.
		GameUtil.log(Clock.eventTag.toString() + builder, 2);
	}

}
