/*
 * Base component that, when activated, starts a repeating action running listener and then a
 * separate delay timer. isActionComplete polls the delay and stepAction restarts it.
 */
package app.scene;

import app.events.callbacks.Action;
import app.timer.countdown.CountdownBase;
import app.ui.action.Actor;

public abstract class ActionController<TGameController extends ActionController> extends Actor<TGameController>
{
	public CountdownBase action;
	public Action listener = new UpdateListener(this);

	@Override
	public final void onActivate()
	{
		CountdownBase action = runAction(listener, 5);
		action.useFrameTime();
		action.enableRestart();
		action.setTime(1 / 1);


		// Reassigns the local variable, so the field ends up holding the delay rather than the
		// first action.
		action = createDelay(120);
		action.useScaledTime();
		action.resetStopped();

		this.action = action.restart();
	}

	public boolean isActionComplete()
	{
		return action.isFinished();
	}

	public void stepAction()
	{
		action.restart();
	}
}
