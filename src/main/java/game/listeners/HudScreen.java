/*
 * Holds three exit-flow actions, each built with this screen as its owner when the screen is
 * constructed.
 */
package game.listeners;

import app.events.callbacks.Action;
import app.game2.GameContext;

public class HudScreen extends GameContext {

    public Action showAction = new ShowExitPopupAction(this);
    public Action cancelAction = new CancelExitAction(this);
    public Action exitAction = new ExitGameAction(this);
}
