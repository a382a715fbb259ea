package game.listeners;

import app.events.callbacks.Action;

import static app.game.GameUtil.flushPending;
import static app.game2.GameContext.gameScreen;
import static app.game2.GameContext.menuScreen;
import static app.game2.GameContext.progressData;
import static game.listeners.RoundScreen.isRoundOver;
import static game.listeners.RoundScreen.setRoundOver;

public class TurnAction implements Action {
    public final RoundScreen owner;

    public TurnAction(RoundScreen owner) {
        this.owner = owner;
    }

    /**
     * Every 30th turn after turn 30 (31, 61, 91...) runs the level action instead of the enemy
     * turn, unless rated is set.
     */
    @Override
    public void run() {
        int level = progressData.data.level.levelIndex.getValue();
        // every 30th turn after the first 30 goes to the level action
        if (!progressData.data.rated
                && (level - 1) % 30 == 0
                && level > 30
        ) {
            menuScreen.rateAction.run();
        } else {
            // A pending round-over flag is cleared instead of flushing, so the first turn after
            // finishRound skips flushPending.
            if (isRoundOver(owner)) {
                setRoundOver(owner, false);
            } else{
                flushPending();
            }
            gameScreen.playLevelAction.run();
        }
    }
}
