/*
 * Calls its owning Actor's onUpdate only while the actor's started flag is set; otherwise the run
 * does nothing.
 */
package app.ui.action;

import app.events.callbacks.Action;

public class UpdateAction implements Action {
    public final Actor owner;

    public UpdateAction(Actor actor) {
        this.owner = actor;
    }

    @Override
    public void run() {
        Actor actor = this.owner;
        if (Actor.isStarted(actor)) {
            this.owner.onUpdate();
        }
    }
}
