/*
 * Runs its Actor's onActivate only when the actor is not started yet, setting the started flag
 * first so a nested or repeated run returns early.
 */
package app.ui.action;

import app.events.callbacks.Action;

public class ActivateAction implements Action {
    public final Actor owner;

    public ActivateAction(Actor actor) {
        this.owner = actor;
    }

    @Override
    public void run() {
        Actor actor = this.owner;
        if (Actor.isStarted(actor)) {
            return;
        }
        Actor.setStarted(actor, true);
        this.owner.onActivate();
    }
}
