package app.core.bridge.api;

/**
 * Marker of the classes that bridge the game to a platform helper.
 */
public interface Bridge {
}
