/*
 * Runs the StepScreen's nextAction, which starts null, so NextStepListener must store an action
 * first.
 */
package game.listeners;

import app.events.callbacks.Action;

public class RunNextStepAction implements Action {
    public final StepScreen owner;

    public RunNextStepAction(StepScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.nextAction.run();
    }
}
