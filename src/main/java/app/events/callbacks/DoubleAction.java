package app.events.callbacks;

/**
 * Receives a double value.
 */
public abstract class DoubleAction
{
    /**
     * This is an abstract class, not an interface, so it cannot be written as a lambda.
     */
    public abstract void onValue(double value);
}
