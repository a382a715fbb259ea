package triggers;

import app.game.AngleUtils;
import app.events.callbacks.Action;

/**
 * Runs an action on every update while its level is reached, and notifies
 * a listener when the level starts or stops being held.
 *
 * Usage:
 *   ConditionWatcher watcher = level.watch(onReachedAction);
 *   watcher.update(); // call every frame
 */
public class ConditionWatcher
{
    /**
     * Either action or listener may be null; update skips whichever part is missing.
     */
    public ConditionWatcher(Level level, Action onReachedAction, Listener listener)
    {
        this.level = level;
        this.onReachedAction = onReachedAction;
        this.listener = listener;
    }

    /**
     * The action runs on every call while the level is reached, not just once; listener callbacks
     * fire only when the held state flips.
     */
    public void update()
    {
        if (onReachedAction != null)
        {
            if (AngleUtils.isReached(level))
                onReachedAction.run();
        }
        if (listener != null)
        {
            // Active records the last held state, so onActivate and onDeactivate alternate and
            // never repeat back to back.
            if (!active)
            {
                if (AngleUtils.isHeld(level))
                {
                    active = true;
                    listener.onActivate();
                }
            }
            else
            {
                if (!AngleUtils.isHeld(level))
                {
                    active = false;
                    listener.onDeactivate();
                }
            }
        }
    }

    /**
     * Watchers built here have no listener and only run the action.
     */
    static public final ConditionWatcher create(Level level, Action onReachedAction)
    {
        return new ConditionWatcher(level, onReachedAction, null);
    }

    public Action onReachedAction;
    public Listener listener;
    public Level level;
    public boolean active;

}
