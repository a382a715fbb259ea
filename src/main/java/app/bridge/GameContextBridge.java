/*
 * Exposes GameContext through the Bridge interface and adds no members of its own.
 */
package app.bridge;

import app.core.bridge.api.Bridge;

import app.game2.GameContext;

public class GameContextBridge extends GameContext implements Bridge {
}
