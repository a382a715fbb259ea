package app.base;

/**
 * The layer GameUtil keeps as baseLayer; nothing reads it yet.
 */
public class BaseLayer {
}
