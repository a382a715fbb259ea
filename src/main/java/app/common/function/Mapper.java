package app.common.function;

/**
 * Maps an input of type T to an output of type A.
 */
public interface Mapper<A, T> {
    /**
     * A is the result type and T the argument type, as in Mapper<Float, String>.
     */
    A apply(T value);
}
