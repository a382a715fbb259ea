package app.core;

import app.events.callbacks.Action;

/**
 * A callback that takes three arguments; combine fixes them and gives a plain Action.
 */
public abstract class Combiner<A, B, C>
{
    public abstract void apply(A a, B b, C c);

    /**
     * The arguments are fixed when combine is called, and every run of the returned Action uses
     * them.
     */
    public Action combine(final A a, final B b, final C c) {
        return new Action() {
            @Override
            public void run() {
                Combiner.this.apply(a, b, c);
            }
        };
    }
}
