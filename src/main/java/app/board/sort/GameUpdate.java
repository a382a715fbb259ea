/*
 * Action for one game tick that fires the level's activate action only while the current level is
 * ready, then shows the timeout and runs the spawn task.
 */
package app.board.sort;

import app.events.callbacks.Action;
import app.game2.GameContext;

public class GameUpdate implements Action {

    public final BoardGrid game;

    public GameUpdate(BoardGrid game) {
        this.game = game;
    }

    @Override
    public void run() {
        if (GameContext.currentLevel.ready) game.getGameLevel().activateAction.run();
        this.game.getBattleScene().showTimeOut();
        this.game.spawnTask.run();
    }

}
