package triggers;

import app.events.callbacks.Action;

/**
 * Holds a fixed int that watchers pass to AngleUtils to test whether it is reached or held.
 */
public class Level
{
    public Level(int value)
    {
        this.value = value;
    }

    public final int getValue()
    {
        return value;
    }

    // Creates a watcher for this level that has no listener.
    public ConditionWatcher watch(Action onReachedAction)
    {
        return ConditionWatcher.create(this, onReachedAction);
    }

    public final int value;
}
