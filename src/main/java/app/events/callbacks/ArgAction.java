package app.events.callbacks;

/**
 * A callback that takes one argument; bind fixes the argument and gives a plain Action.
 */
public abstract class ArgAction<T>
{
    public abstract void run(T value);

    /**
     * The value is captured when bind is called, and every run of the returned Action passes that
     * same value.
     */
    public Action bind(final T value) {
        return new Action() {
            @Override
            public void run() {
                ArgAction.this.run(value);
            }
        };
    }
}
