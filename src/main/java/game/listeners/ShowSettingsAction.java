package game.listeners;

import app.events.callbacks.Action;

import static app.game2.GameContext.soundFactory;

public class ShowSettingsAction implements Action {
    public final SplashMenuScreen owner;

    public ShowSettingsAction(SplashMenuScreen owner) {
        this.owner = owner;
    }

    /**
     * Runs the sound factory's action; the owner screen is not used.
     */
    @Override
    public void run() {
        soundFactory.settingAction.run();
    }
}
