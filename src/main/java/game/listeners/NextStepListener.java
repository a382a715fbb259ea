package game.listeners;

import app.events.callbacks.Action;
import app.events.callbacks.ArgAction;

import static app.game2.GameContext.tutorialScreen;
import static app.game2.GameContext.progressData;

/**
 * Stores the action handed in as the next step, sets tutorialSeen, then refreshes the level data.
 */
public class NextStepListener extends ArgAction<Action> {
    public final StepScreen owner;

    public NextStepListener(StepScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run(Action action) {
        owner.nextAction = action;
        progressData.data.tutorialSeen = true;
        tutorialScreen.showUi();
    }
}
