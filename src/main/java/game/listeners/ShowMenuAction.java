package game.listeners;

import app.events.callbacks.Action;

import static app.game2.GameContext.soundFactory;

public class ShowMenuAction implements Action {
    public final SplashMenuScreen owner;

    public ShowMenuAction(SplashMenuScreen owner) {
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
