/*
 * Reverses OpenShopAction: puts the time scale back to 1 after the shop froze it at 0, shows the
 * game HUD again and refreshes its coin and piggy counts.
 */
package game.listeners;

import elnedor.Time;
import app.events.callbacks.Action;
import app.game.GameConfig;
import app.game2.GameContext;

public class CloseShopAction implements Action {
    public final RoundActions owner;

    public CloseShopAction(RoundActions owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Time.scaleMultiplier = 1f;
        GameConfig.gameHud.showUi();
        GameConfig.gameHud.setCoinCount(GameContext.progressData.data.coins.getValue());
        GameConfig.gameHud.setPiggyCount(GameContext.progressData.data.piggyCoins.getValue());
    }
}
