package app.loading;

import app.ui.action.Actor;
import app.events.callbacks.Action;

/**
 * Runs queued frame tasks only within frames that have time left, then calls onFinished once.
 */
public class KeepFrameLoader extends Actor<KeepFrameLoader>
{
    public long lastTime;
    public KeepFrameQueue taskQueue;
    public int skipFrames;
    public Action onFinished;
    public boolean running;

    public KeepFrameLoader() {
        this.taskQueue = new KeepFrameQueue();
    }

    @Override
    public void onUpdate() {
        if (!this.running) {
            return;
        }
        // Skipped frames do no work but refresh lastTime, so the next frame's budget is measured
        // from now.
        if (this.skipFrames > 0) {
            --this.skipFrames;
            this.lastTime = System.nanoTime();
            return;
        }
        // The 1/60 s budget is measured from the start of this update. Measured from the end of
        // the previous one it spanned a whole frame, so below 60 fps every frame was skipped and
        // loading never went on.
        this.lastTime = System.nanoTime();
        if (!this.taskQueue.done) {
            this.taskQueue.update(this.lastTime);
        }
        else {
            if (this.onFinished != null) {
                // The callback is cleared before it runs, so it can install a new onFinished, as
                // onUpdate in LoadingScreen does, without it being cleared again.
                final Action onFinished = this.onFinished;
                this.onFinished = null;
                onFinished.run();
            }
            // The loader stops until restart, start or addTask sets running again.
            this.running = false;
        }
    }
    
    public KeepFrameLoader start() {
        this.running = true;
        return this;
    }
    
    public KeepFrameLoader restart() {
        // Sets running exactly as start does; the queue is not rewound.
        this.running = true;
        return this;
    }
    
    public KeepFrameLoader addTask(final FrameTask task) {
        this.taskQueue.addTask(task);
        // Adding a task wakes a stopped loader.
        this.running = true;
        return this;
    }
    
    public KeepFrameLoader setOnFinished(final Action onFinished) {
        this.onFinished = onFinished;
        return this;
    }
    
    public KeepFrameLoader addSkipFrames(final int n) {
        // Frames add up, so two calls of 2 skip 4 frames.
        this.skipFrames += n;
        return this;
    }
}
