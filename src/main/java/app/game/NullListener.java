package app.game;

import app.event.Action;

/**
 * Marker action with no members.
 */
public final class NullListener implements Action {
}
