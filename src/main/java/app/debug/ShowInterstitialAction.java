/*
 * Action that calls GameUtil.showInterstitial when run, keeping the screen that created it as
 * owner.
 */
package app.debug;

import app.events.callbacks.Action;
import app.game.GameUtil;

public class ShowInterstitialAction implements Action {
    public final GameScreen owner;

    public ShowInterstitialAction(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        GameUtil.showInterstitial();
    }
}
