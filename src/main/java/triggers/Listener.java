package triggers;

/**
 * Callbacks fired by ConditionWatcher when the held state of its level changes.
 */
public interface Listener
{

    // Called once when the level becomes held.
    void onActivate();

    // Called once when the level is no longer held.
    void onDeactivate();
}
