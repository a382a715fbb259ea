package app.core;

/**
 * Something that can be paused and resumed; both return itself.
 */
public interface Pausable
{
    /**
     * Returns a Pausable, so pause and resume can be chained.
     */
    Pausable pause();

    Pausable resume();
}
