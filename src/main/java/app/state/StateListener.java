package app.state;

/**
 * Told whether something succeeded or became active.
 */
public interface StateListener
{
    void onResult(boolean result);
}
