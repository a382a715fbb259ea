package game.listeners;

import app.events.callbacks.Action;

import static app.game.GameUtil.rateApp;

public class ShowRankAction implements Action {
    public final MenuScreen2 owner;

    public ShowRankAction(MenuScreen2 owner) {
        this.owner = owner;
    }

    /**
     * Only opens the app rating; the owner screen is not used.
     */
    @Override
    public void run() {
        rateApp();
    }
}
