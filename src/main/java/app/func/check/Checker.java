package app.func.check;

/**
 * Tells whether a value may be used; a value that is not valid is invalid.
 */
public abstract class Checker<T> {
    public abstract boolean isValid(T value);

    /**
     * Defined as the negation of isValid, so subclasses only need to implement isValid.
     */
    public boolean isInvalid(T value) {
        return !isValid(value);
    }
}
