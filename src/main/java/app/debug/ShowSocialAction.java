/*
 * Action that calls GameUtil.showSocial when run and keeps the creating screen as owner.
 */
package app.debug;

import app.events.callbacks.Action;
import app.game.GameUtil;

public class ShowSocialAction implements Action {
    public final GameScreen owner;

    public ShowSocialAction(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        GameUtil.showSocial();
    }
}
