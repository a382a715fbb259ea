package game.listeners;

import app.events.callbacks.Action;
import app.game2.GameContext;

/**
 * Groups rate, accept and skip actions for the menu.
 */
public class MenuScreen extends GameContext {
    public Action rateAction = new RateAction(this);
    public Action acceptAction = new AcceptRateAction(this);
    public Action skipRateAction = new SkipRateAction(this);
}
