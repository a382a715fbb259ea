/*
 * Runs after time-up: with an ad ready, the confirm screen's state handler gets the level's
 * StartStopListener; otherwise the listener gets false, which leads to game over.
 */
package app.screen.result;

import app.game2.GameContext;

import app.game.GameUtil;

import app.events.callbacks.Action;

public class MenuAction implements Action {

    public final GameLevel level;

    public MenuAction(final GameLevel level) {
        this.level = level;
    }

    @Override
    public void run() {
        if (GameUtil.isAdReady()) {
            GameContext.confirmScreen.stateHandler.run(GameLevel.getStateListener(this.level));
        } else {
            GameLevel.getStateListener(this.level).onResult(false);
        }
    }
}
