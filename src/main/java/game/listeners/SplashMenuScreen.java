package game.listeners;

import app.events.callbacks.Action;
import app.game2.GameContext;

/**
 * Holds the menu's four actions, each built with this screen as its owner.
 */
public class SplashMenuScreen extends GameContext {

    public Action musicAction = new MusicStopAction(this);
    public Action playAction = new StartPlayAction(this);
    public Action menuAction = new ShowMenuAction(this);
    public Action rankAction = new ShowRankAction(this);
}
