package game.listeners;

import app.events.callbacks.Action;

import static app.game.GameConfig.splashScreen;

/**
 * The menu's showAction; CancelExitAction, SettingBackAction and SkipUpdateAction all end up here.
 */
public class ShowSplashAction implements Action {
    public final SplashMenuScreen owner;

    public ShowSplashAction(SplashMenuScreen owner) {
        this.owner = owner;
    }

    /**
     * Only shows the menu screen; the owner screen is not used.
     */
    @Override
    public void run() {
        splashScreen.showUi();
    }
}
