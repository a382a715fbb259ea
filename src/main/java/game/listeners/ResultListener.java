package game.listeners;

import app.events.callbacks.ArgAction;
import game.listeners.RoundScreen.RoundState;

import static app.game2.GameContext.levelResultScreen;
import static game.listeners.RoundScreen.setLeftScore;
import static game.listeners.RoundScreen.setPaused;
import static game.listeners.RoundScreen.setRightScore;

/**
 * Applies a finished round's result to the screen: unpauses it, shows coinsEarned and coinBonus
 * as the two scores, then passes the result on to the levelResultScreen.
 */
public class ResultListener extends ArgAction<RoundState> {
    public final RoundScreen screen;

    public ResultListener(RoundScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run(RoundState result) {
        // Unpausing comes first; ResultCheckAction only registers a callback while the screen is
        // not paused.
        setPaused(screen, false);
        setLeftScore(screen, result.coinsEarned);
        setRightScore(screen, result.coinBonus);
        levelResultScreen.showUi().accept(result);
    }
}
