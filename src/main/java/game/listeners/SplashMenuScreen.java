/*
 * Holds the splash menu's four actions, for showing the splash, starting play, settings and
 * rating, each owned by this screen.
 */
package game.listeners;

import app.events.callbacks.Action;
import app.game2.GameContext;

public class SplashMenuScreen extends GameContext {

    public Action showAction = new ShowSplashAction(this);
    public Action playAction = new StartPlayAction(this);
    public Action settingsAction = new ShowSettingsAction(this);
    public Action rateAction = new RateAppAction(this);
}
