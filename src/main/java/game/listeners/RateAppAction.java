/*
 * Calls GameUtil.rateApp when run; the SplashMenuScreen owner is kept but run never reads it.
 */
package game.listeners;

import app.events.callbacks.Action;

import static app.game.GameUtil.rateApp;

public class RateAppAction implements Action {
    public final SplashMenuScreen owner;

    public RateAppAction(SplashMenuScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        rateApp();
    }
}
