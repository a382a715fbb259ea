package app.events.callbacks;

/**
 * Receives a float value.
 */
public abstract class FloatAction
{
    /**
     * This is an abstract class, not an interface, so it cannot be written as a lambda.
     */
    public abstract void onValue(float value);
}
