package game.listeners;

import app.events.callbacks.Action;
import app.game.GameUtil;
import app.game2.GameContext;

/**
 * Opens rating, marks the save as rated and persists it, then runs the gameScreen action.
 */
public class AcceptRateAction implements Action {
    public final MenuScreen menu;

    public AcceptRateAction(MenuScreen menu) {
        this.menu = menu;
    }

    @Override
    public void run() {
        // The rated flag below is set without any check of what rateApp did.
        GameUtil.rateApp();
        GameContext.progressData.data.rated = true;
        // Saved before moving on so the rated flag is kept if the app closes next.
        GameContext.progressData.save();
        // Runs only after save returns, so an exception from save stops play from starting.
        GameContext.gameScreen.playLevelAction.run();
    }
}
