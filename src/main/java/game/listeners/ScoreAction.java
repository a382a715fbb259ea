package game.listeners;

import app.events.callbacks.ArgAction;
import app.game2.GameContext;
import game.listeners.RoundScreen.RoundState;

/**
 * Resets the owner's scene before passing the round state to the roundScreen.
 */
public class ScoreAction extends ArgAction<RoundState> {
    public final GameScreen owner;

    public ScoreAction(GameScreen owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void run(RoundState state) {
        // Resetting first sets the time scale back to 1 before the roundScreen action runs.
        GameScreen.resetLevel(this.owner);
        GameContext.roundScreen.stateListener.run(state);
    }
}
