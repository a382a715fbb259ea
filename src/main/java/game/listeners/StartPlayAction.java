package game.listeners;

import app.events.callbacks.Action;

import static app.game2.GameContext.gameScreen;
import static app.game2.GameContext.progressData;
import static app.game2.GameContext.stepScreen;

public class StartPlayAction implements Action {
    public final SplashMenuScreen owner;

    public StartPlayAction(SplashMenuScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Runs the enemy action at once only after a step has set tutorialSeen and a turn has been
        // played; otherwise the enemy action is set as the trail action's target.
        if (progressData.data.tutorialSeen
                && progressData.data.level != null
                && progressData.data.level.levelIndex.getValue() > 0
        ) {
            gameScreen.playLevelAction.run();
        } else {
            // Passes playLevelAction to stepListener instead of running it here.
            stepScreen.stepListener.run(gameScreen.playLevelAction);
        }
    }
}
