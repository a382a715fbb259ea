/*
 * AwaitFadeAction runs this after a 0.05 frame-time delay. It calls onLoadingStart on
 * GameConfig.gameLoadingScreen, which starts the menu setup.
 */
package app.loading;

import app.game.GameConfig;
import app.events.callbacks.Action;

public class ResumeAction implements Action
{
    public final AwaitFadeAction awaitFadeAction;

    public ResumeAction(final AwaitFadeAction awaitFadeAction) {
        this.awaitFadeAction = awaitFadeAction;
    }

    @Override
    public void run() {
        GameConfig.gameLoadingScreen.onLoadingStart();
    }
}
