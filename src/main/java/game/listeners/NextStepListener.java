package game.listeners;

import app.action.Action;
import app.action.Listener;

import static app.game2.GameContext.levelData;
import static app.game2.GameContext.screenManager;

/**
 * Stores the action handed in as the next step, sets flagOne, then refreshes the level data.
 */
public class NextStepListener extends Listener<Action> {
    public final StepScreen owner;

    public NextStepListener(StepScreen owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Action action) {
        owner.nextAction = action;
        screenManager.state.flagOne = true;
        levelData.refresh();
    }
}
