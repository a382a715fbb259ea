/*
 * Completion listener that LoadingScreen.startFadeOut sets on the root's alpha countdown; when the
 * fade-in ends, it calls reset on the loading screen.
 */
package app.loading;

import app.events.callbacks.Action;

public class FinishLoadAction implements Action
{
    public final LoadingScreen loadingScreen;

    public FinishLoadAction(final LoadingScreen loadingScreen) {
        this.loadingScreen = loadingScreen;
    }

    @Override
    public void run() {
        this.loadingScreen.reset();
    }
}
