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
        // The quit event is logged before the panel closes and the music player clears, so its
        // values are still there.
        GameUtil.logEvent(GameUtil.getLevelString(Keys.EVENT_LEVEL_QUIT), this.level.buildQuitParams());
        this.level.getTileStyles().clearGrid();
        GameContext.musicPlayer.reset();
        GameUtil.onQuit();
        GameContext.enemyFactory.restartAction.run();
    }
}
