package app.events.callbacks;

/**
 * A callback with no argument.
 */
public interface Action
{
    /**
     * Used for deferred work, for example the actions AngleUtils.post queues for the next frame.
     */
    void run();
}
