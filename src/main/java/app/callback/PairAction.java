package app.callback;

import app.events.callbacks.Action;

/**
 * A callback that takes five arguments; combine fixes them and gives a plain Action.
 */
public abstract class PairAction<A, B, C, D, E>
{
    public abstract void onPair(A a, B b, C c, D d, E e);

    /**
     * The arguments are fixed when combine is called, and every run of the returned Action passes
     * those same values.
     */
    public Action combine(final A a, final B b, final C c, final D d, final E e) {
        return new Action() {
            @Override
            public void run() {
                PairAction.this.onPair(a, b, c, d, e);
            }
        };
    }
}
