/*
 * Runs its tasks in order, as many per frame as fit in 1/60 s from the start time given to update.
 * currentIndex keeps the position across frames. After the last task finishes, notifyFinished runs
 * the listeners and sets done.
 */
package app.loading;

import app.collect.PrintList;
import app.game.AngleUtils;
import app.events.callbacks.Action;

public class KeepFrameQueue extends FrameTask<KeepFrameQueue>
{
    public PrintList<FrameTask> tasks;
    public int currentIndex;
    
    public KeepFrameQueue() {
        this.tasks = new PrintList<FrameTask>();
        this.currentIndex = 0;
    }
    
    public void addTask(final FrameTask frameTask) {
        this.tasks.addItem(frameTask);
        // Adding reopens a finished queue, and currentIndex stays put, so only the new tasks run.
        this.done = false;
    }
    
    @Override
    public void update(final long n) {
        if (this.done) {
            return;
        }
        // run tasks until this frame's 1/60 s budget is used up
        while (AngleUtils.secondsSince(n) <= 0.016666668f) {
            // An empty queue finishes here on its first update.
            if (this.currentIndex == this.tasks.size()) {
                this.notifyFinished();
                break;
            }
            final FrameTask loadedTask = this.tasks.get(this.currentIndex);
            if (loadedTask.done) {
                ++this.currentIndex;
                continue;
            }
            loadedTask.update(n);
            // An unfinished task is tried again while budget remains; a timed task that is over
            // budget ends the loop through the while check.
            if (!loadedTask.done) {
                continue;
            }
            // The queue finishes in the same pass as its last task, not on the next frame.
            if (++this.currentIndex == this.tasks.size()) {
                this.notifyFinished();
                break;
            }
        }
    }
    
    public final void notifyFinished() {
        if (this.listeners != null) {
            for (final Action action : this.listeners) {
                action.run();
            }
        }
        this.done = true;
    }
}
