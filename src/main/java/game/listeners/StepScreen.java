/*
 * Shares nextAction between its two actions: stepListener stores an action there, and stepAction
 * later runs it.
 */
package game.listeners;

import app.events.callbacks.Action;
import app.events.callbacks.ArgAction;
import app.game2.GameContext;

public class StepScreen extends GameContext {

    public Action nextAction;
    public final ArgAction<Action> stepListener = new NextStepListener(this);
    public Action stepAction = new RunNextStepAction(this);
}
