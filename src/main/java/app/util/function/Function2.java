package app.util.function;

/**
 * A function of two arguments returning R.
 */
public abstract class Function2<R, A, B> {
    /**
     * This is an abstract class, not an interface, so it cannot be the target of a lambda.
     */
    public abstract R apply(A first, B second);
}
