package app.loading;

import app.cipher.Services;
import app.common.callback.Action;

public class AwaitFadeAction implements Action
{
    public final LoadingScreen loadingScreen;

    public AwaitFadeAction(final LoadingScreen loadingScreen) {
        this.loadingScreen = loadingScreen;
    }

    @Override
    public void run() {
        Services.config.reload();
        // ResumeAction runs through draw with a 0.05 delay measured in frame time.
        this.loadingScreen.draw(new ResumeAction(this), 0.05f).useFrameTime();
    }
}
