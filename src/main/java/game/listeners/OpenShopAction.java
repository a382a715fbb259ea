/*
 * Pauses the round and opens the shop popup, filling its labels with the current coin, piggy and
 * five item counts from saved data.
 */
package game.listeners;

import elnedor.Time;
import app.events.callbacks.Action;
import app.game2.GameContext;

public class OpenShopAction implements Action {
    public final RoundActions owner;

    public OpenShopAction(RoundActions owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // A multiplier of 0 freezes timed play while the shop is open; CloseShopAction and
        // ContinueAction set it back to 1.
        Time.scaleMultiplier = 0f;
        GameContext.piggyBankPopup.showUi().updateItemLabels(
                GameContext.progressData.data.coins.getValue(), 
                GameContext.progressData.data.piggyCoins.getValue(), 
                GameContext.progressData.data.searchCount.getValue(), 
                GameContext.progressData.data.paintCount.getValue(), 
                GameContext.progressData.data.clockCount.getValue(), 
                GameContext.progressData.data.bombCount.getValue(), 
                GameContext.progressData.data.autoCount.getValue()
        );
    }
}
