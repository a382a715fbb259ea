/*
 * Base for work spread over frames: update receives the frame's start time from System.nanoTime
 * and sets done once the work is finished.
 */
package app.loading;

import app.collect.PrintList;
import app.game2.GameContext;
import app.events.callbacks.Action;

public abstract class FrameTask<TKeepFrameData extends FrameTask> extends GameContext
{
	public PrintList<Action> listeners;

	public boolean done;

	abstract public void update(long startTime);
}
