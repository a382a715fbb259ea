package game.listeners;

import app.events.callbacks.Action;
import app.game.GameConfig;
import app.game2.GameContext;

/**
 * Leaves the score label, resets the scene, then starts play through the splashMenuScreen.
 */
public class RestartAction implements Action {
    public final GameScreen owner;

    public RestartAction(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        GameConfig.gameHud.leave();
        GameScreen.resetLevel(this.owner);
        GameContext.splashMenuScreen.showAction.run();
    }
}
