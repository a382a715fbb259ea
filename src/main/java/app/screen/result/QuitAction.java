package app.screen.result;

import app.game2.GameContext;

import common.Keys;

import app.game.GameUtil;

import app.events.callbacks.Action;

public class QuitAction implements Action {

    public final GameLevel level;

    public QuitAction(final GameLevel level) {
        this.level = level;
    }

    @Override
    public void run() {
        // The quit event is logged before the panel closes and the restart clears the music
        // player, so its values are still there; the restart's own reset clears it only once.
        GameUtil.logEvent(GameUtil.getLevelString(Keys.EVENT_LEVEL_QUIT), this.level.buildQuitParams());
        this.level.getResultScreen().clearGrid();
        GameUtil.onQuit();
        GameContext.gameScreen.restartAction.run();
    }
}
