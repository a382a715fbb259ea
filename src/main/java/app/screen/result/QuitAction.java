package app.screen.result;

import app.game2.GameContext;

import common.Keys;

import app.game.GameUtil;

import engine.flow.action.Action;

public class QuitAction implements Action {

    public final GameLevel level;

    public QuitAction(final GameLevel level) {
        this.level = level;
    }

    @Override
    public void run() {
        // The quit event is logged before the panel closes and the music player clears, so its
        // values are still there.
        GameUtil.logEvent(GameUtil.eventRegistry.find(Keys.EVENT_LEVEL_QUIT).name, this.level.buildQuitParams());
        this.level.getStatusPanel().close();
        GameContext.musicPlayer.clear();
        GameUtil.onQuit();
        GameContext.enemyFactory.quitHandler.run();
    }
}
