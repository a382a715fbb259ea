package app.loading;

import app.cipher.Services;
import app.events.callbacks.Action;

public class AwaitFadeAction implements Action
{
    public final LoadingScreen loadingScreen;

    public AwaitFadeAction(final LoadingScreen loadingScreen) {
        this.loadingScreen = loadingScreen;
    }

    @Override
    public void run() {
        Services.config.clearTempFiles();
        // ResumeAction runs through runAction with a 0.05 delay measured in frame time.
        this.loadingScreen.runAction(new ResumeAction(this), 0.05f).useFrameTime();
    }
}
