/*
 * Base for scene components that carry a started flag and a visible flag. scheduleActivate and
 * scheduleUpdate post this actor's two shared actions through AngleUtils.post. The activate action
 * sets started and then calls onActivate, and the update action calls onUpdate only once started
 * is set. stopIfStarted and startIfStarted forward to onStop and onStart only for started actors.
 * dispose runs onDispose, removes the component from the delegate's value, runs onRemove and then
 * clears delegate.
 */
package app.ui.action;

import app.events.callbacks.Action;
import app.game.AngleUtils;
import ui.Widget;
import com.badlogic.gdx.graphics.g2d.Batch;

public abstract class Actor<TComponent extends Actor> extends Widget<TComponent> {
    public final Action activateAction;
    public final Action onUpdateAction;
    public boolean started;
    public boolean visible;

    public static boolean isStarted(Actor actor) {
        return actor.started;
    }

    public Actor() {
        this.started = false;
        // Both actions are created once per actor and reused by every schedule call.
        this.activateAction = new ActivateAction(this);
        this.onUpdateAction = new UpdateAction(this);
    }

    /**
     * Draws only when visible equals shouldDraw, so passing false draws hidden actors and passing
     * true draws shown ones.
     */
    public final void drawIf(Batch batch, float parentAlpha, boolean shouldDraw) {
        if (this.visible == shouldDraw) {
            draw(batch, parentAlpha);
        }
    }

    public final TComponent show() {
        this.visible = true;
        return (TComponent) this;
    }

    /**
     * Runs once, from SceneNode.addComponent, when the component is added.
     */
    public void onShow() {
    }

    /**
     * Runs once, from SceneNode.addComponent, right after onShow: the component builds its UI here.
     */
    public void onHide() {
    }

    public void draw(Batch batch, float parentAlpha) {
    }

    public final void dispose() {
        onDispose();
        // onDispose runs while delegate is still set, and delegate is cleared only after onRemove.
        this.delegate.getValue().removeComponent(this);
        onRemove();
        this.delegate = null;
    }

    public void onStop() {
    }

    public void onDispose() {
    }

    public void onStart() {
    }

    public void onRemove() {
    }

    public void onActivate() {
    }

    public void onUpdate() {
    }

    public final void stopIfStarted() {
        if (this.started) {
            onStop();
        }
    }

    public final void startIfStarted() {
        if (this.started) {
            onStart();
        }
    }

    public final void scheduleActivate() {
        AngleUtils.post(this.activateAction, this);
    }

    public final void scheduleUpdate() {
        AngleUtils.post(this.onUpdateAction, this);
    }

    public static boolean setStarted(Actor actor, boolean value) {
        actor.started = value;
        return value;
    }
}
