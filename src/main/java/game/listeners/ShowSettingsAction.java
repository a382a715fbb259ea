package game.listeners;

import app.events.callbacks.Action;

import static app.game2.GameContext.resultScreen;

/**
 * Menu settings button; it runs the result screen's settingAction, so both share one path.
 */
public class ShowSettingsAction implements Action {
    public final SplashMenuScreen owner;

    public ShowSettingsAction(SplashMenuScreen owner) {
        this.owner = owner;
    }

    /**
     * Runs the resultScreen's action; the owner screen is not used.
     */
    @Override
    public void run() {
        resultScreen.settingAction.run();
    }
}
