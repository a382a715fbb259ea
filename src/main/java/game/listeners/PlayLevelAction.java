/*
 * Starts a level: restores the time scale, shows the HUD, reloads settings, adds a Level component
 * under a child named Level and shows its title, then plays the home sound.
 */
package game.listeners;

import elnedor.Time;
import app.events.callbacks.Action;
import app.game.AngleUtils;
import app.game.GameConfig;
import app.level.Level;

public class PlayLevelAction implements Action {
    public final GameScreen owner;

    public PlayLevelAction(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Time.scaleMultiplier = 1f;
        GameConfig.gameHud.showUi();
        AngleUtils.reloadSettings();
        GameConfig.loadingScreen.addChildWithComponent("Level", Level.class).showLevelTitle();
        GameConfig.homeScreen.openGameLink();
    }
}
