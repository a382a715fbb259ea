package game.listeners;

import app.events.callbacks.Action;

public class NextStepAction2 implements Action {
    public final StepScreen owner;

    public NextStepAction2(StepScreen owner) {
        this.owner = owner;
    }

    /**
     * Fails with a NullPointerException when NextStepListener has not stored an action yet.
     */
    @Override
    public void run() {
        owner.nextAction.run();
    }
}
