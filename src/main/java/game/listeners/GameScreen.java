/*
 * Holds the in-round button and score actions, each built with this screen as owner, plus the
 * scene reset that RestartAction and ScoreAction share through resetLevel.
 */
package game.listeners;

import elnedor.Time;
import app.events.callbacks.Action;
import app.events.callbacks.ArgAction;
import app.game2.GameContext;
import game.listeners.RoundScreen.RoundState;

public class GameScreen extends GameContext {
    public Action playLevelAction = new PlayLevelAction(this);
    public Action continueAction = new ContinueAction(this);
    public ArgAction<RoundState> scoreAction = new ScoreAction(this);
    public Action restartAction = new RestartAction(this);
    public Action pauseAction = new PauseButtonAction(this);
    public Action searchAction = new UseSearchAction(this);
    public Action paintAction = new UsePaintAction(this);
    public Action clockAction = new UseClockAction(this);
    public Action bombAction = new UseBombAction(this);
    public Action autoAction = new UseAutoAction(this);
    public Action shopAction = new OpenShopButtonAction(this);

    // ===== Scene =====
    public static void resetLevel(GameScreen screen) {
        screen.clearScene();
    }

    /**
     * Resets the current level, then puts the time scale back to 1, so a reset never leaves time
     * frozen at the 0 that OpenShopAction sets.
     */
    public final void clearScene() {
        GameContext.currentLevel.reset();
        Time.scaleMultiplier = 1f;
    }
}
