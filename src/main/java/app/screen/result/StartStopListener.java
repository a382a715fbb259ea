/*
 * Receives the continue decision: true counts a continue, resets the countdown to the full drop
 * speed times the time scale, resumes play and logs it with the raised count; false shows game
 * over.
 */
package app.screen.result;

import app.game2.GameContext;

import common.Keys;

import app.progress.ProgressData;

import app.game.GameConfig;

import app.game.GameUtil;

import app.state.StateListener;

public class StartStopListener implements StateListener {

    public final GameLevel level;

    public StartStopListener(final GameLevel level) {
        this.level = level;
    }

    @Override
    public void onResult(final boolean running) {
        if (running) {
            GameLevel.incrementTurnCount(this.level);
            this.level.timer.setDuration(this.level.getLevelConfig().getDropSpeed(GameContext.progressData.data.level.levelIndex.getValue().intValue()) * GameLevel.getTimeScale());
            GameContext.gameScreen.continueAction.run();
            this.level.getBoardGrid().startAnimations();
            GameUtil.logEvent(GameUtil.getLevelString(Keys.EVENT_CONTINUE), GameLevel.getContinueParams(this.level));
        } else {
            GameLevel.triggerGameOver(this.level);
        }
    }
}
