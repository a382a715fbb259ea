package game.listeners;

import elnedor.Time;
import app.events.callbacks.Action;
import app.game2.GameContext;

/**
 * Freezes game time and opens the shop with every current coin and item count.
 */
public class ShowBillboardAction implements Action {
    public final RoundActions owner;

    public ShowBillboardAction(RoundActions owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Zero stops timed play while the shop is open; continue, setup and reset actions set it
        // back to 1.
        Time.scaleMultiplier = 0f;
        GameContext.piggyBankPopup.showUi().updateItemLabels(
                GameContext.screenManager.data.coins.getValue(), 
                GameContext.screenManager.data.piggyCoins.getValue(), 
                GameContext.screenManager.data.searchCount.getValue(), 
                GameContext.screenManager.data.paintCount.getValue(), 
                GameContext.screenManager.data.clockCount.getValue(), 
                GameContext.screenManager.data.bombCount.getValue(), 
                GameContext.screenManager.data.autoCount.getValue()
        );
    }
}
