package app.loading;

import app.game.AngleUtils;
import app.game.Clock;
import app.game.GameConfig;
import app.game.GameUtil;
import app.game2.GameContext;
import app.loader.AssetManagerHolder;
import app.scene.MainMenuScreen;
import app.smoothing.FpsCounter;
import app.timer.countdown.CountdownBase;
import app.ui.action.Actor;
import game.screens.HomeScreen;
import elnedor.Mathf;
import app.events.callbacks.Action;

/**
 * Drives loading in this order: keep-frame loader, asset loading, config reload, setup in
 * onLoadingStart, then fade-out and reset.
 */
public abstract class LoadingScreen<TLoadingController extends LoadingScreen> extends Actor<TLoadingController>
{
    public long startTime;
    public float progress;
    public float progressSpeed;
    public boolean loadingStarted;
    public boolean keepFrameLoaded;
    public boolean readyToFinish;
    public boolean finishing;
    public KeepFrameLoader keepFrameLoader;
    public Action onKeepFrameLoaded;
    public Action onFrameReady;
    public FpsCounter frameTimes;
    
    public LoadingScreen() {
        // Smooths the frame rate over 10 samples; the fade-out check reads it.
        this.frameTimes = new FpsCounter(10);
        this.onKeepFrameLoaded = new LoadStartAction(this);
        this.onFrameReady = new AwaitFadeAction(this);
        // Rate passed to the fade-out countdown.
        this.progressSpeed = 0.3f;
    }
    
    public static boolean setLoadingStarted(final LoadingScreen item, final boolean started) {
        return item.loadingStarted = started;
    }
    
    @Override
    public void onShow() {
        // A subclass must also be an app.game2.LoadingScreen, or this cast throws
        // ClassCastException.
        GameConfig.gameLoadingScreen = (app.game2.LoadingScreen)this;
    }
    
    @Override
    public final void onHide() {
        // The loading node keeps full alpha while the root fades in over it, before loadContent
        // runs.
        this.getValue().ignoreParentAlpha = true;
        this.loadContent();
    }
    
    @Override
    public void onRemove() {
        GameConfig.gameLoadingScreen = null;
    }
    
    @Override
    public void onUpdate() {
        this.frameTimes.sample();
        if (this.loadingStarted) {
            this.updateProgress(AssetManagerHolder.progress());
        }
        else {
            // Until assets start, the target is 0; the lerp factor is then 0, so progress stays
            // where it is.
            this.updateProgress(0.0f);
        }
        // keepFrameLoaded makes this block run once, even though isAllLoaded stays true on later
        // frames.
        if (this.loadingStarted && !this.keepFrameLoaded && AssetManagerHolder.isAllLoaded()) {
            this.keepFrameLoaded = true;
            AssetManagerHolder.runPostLoad();
            // Swaps in the next stage before restarting, so the drained loader then calls
            // AwaitFadeAction instead of LoadStartAction.
            this.keepFrameLoader.setOnFinished(this.onFrameReady);
            this.keepFrameLoader.restart();
        }
        // fade out after a second, or earlier once the frame rate has settled around 60
        if (!this.finishing && this.readyToFinish && (Clock.elapsed(Clock.now(), this.startTime) > 1.0f || (this.frameTimes.getFps() >= 59 && this.frameTimes.getFps() <= 61)) && Clock.elapsed(Clock.now(), this.startTime) > 0.1f) {
            this.finishing = true;
            this.startFadeOut();
        }
    }
    
    public final KeepFrameLoader createKeepFrameLoader() {
        // The returned loader is kept in the field as well, because onUpdate restarts it later.
        final KeepFrameLoader keepFrameLoader = this.getValue().addChildWithComponent("KeepFrameLoader", KeepFrameLoader.class);
        keepFrameLoader.setOnFinished(this.onKeepFrameLoaded);
        keepFrameLoader.start();
        return this.keepFrameLoader = keepFrameLoader;
    }
    
    /**
     * Sets startTime, which the fade-out timing in onUpdate measures from.
     */
    public void onLoadingStart() {
        if (AngleUtils.isFirstLaunch()) {
            GameUtil.desktopConfig.load();
        }
        this.readyToFinish = true;
        GameContext.initColorPalette();
        MainMenuScreen.setupMainMenu();
        this.startTime = Clock.now();
        // The root turns transparent here, so the fade countdown created later brings the menu in
        // from 0.
        GameConfig.loadingScreen.node.setAlpha(0.0f);
    }
    
    public void startFadeOut() {
        HomeScreen.checkSaveVersion();
        GameConfig.homeScreen.startGame();
        // Animates from 0 to 1 at progressSpeed; the listener below resets the screen when it
        // completes.
        final CountdownBase countdown = GameConfig.loadingScreen.node.createAlphaTween(0.0f, 1.0f, this.progressSpeed);
        countdown.useScaledTime();
        countdown.setCompleteListener(new FinishLoadAction(this));
    }
    
    /**
     * The step toward the target is 10% of the target value, so movement is slow near 0 and faster
     * near 1. For example, current 0.2 and target 0.5 give 0.2 + 0.3*0.05 = 0.215.
     */
    public final void updateProgress(final float progress) {
        this.progress = AngleUtils.roundTo(Mathf.lerpFloat(this.progress, progress, Mathf.lerpFloat(0.0f, 0.1f, progress)), 3);
        // The percentage is rounded, since the eased value settles just below 1: 0.996 gives 100.
        this.onProgress(this.progress, Math.round(100.0f * this.progress));
    }
    
    public abstract void loadContent();
    
    public abstract void onProgress(final float p0, final int p1);
}
