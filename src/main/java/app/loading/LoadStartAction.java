/*
 * Runs as the KeepFrameLoader's first onFinished. It marks asset loading done and sets
 * loadingStarted, so onUpdate then follows AssetManagerHolder progress.
 */
package app.loading;

import app.loader.AssetManagerHolder;
import app.events.callbacks.Action;

public class LoadStartAction implements Action
{
    public final LoadingScreen loadingScreen;

    public LoadStartAction(final LoadingScreen loadingScreen) {
        this.loadingScreen = loadingScreen;
    }

    @Override
    public void run() {
        AssetManagerHolder.markLoadingDone();
        LoadingScreen.setLoadingStarted(this.loadingScreen, true);
    }
}
