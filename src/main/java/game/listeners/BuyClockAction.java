/*
 * Buys clock items with coins: when the balance covers the home screen's clockCost, it deducts the
 * cost, adds the level-defined purchase amount, refreshes the shop popup and game HUD, plays a
 * sound, saves and logs an event.
 */
package game.listeners;

import app.events.callbacks.Action;
import app.game.GameConfig;
import app.game.GameUtil;
import app.game2.GameContext;
import app.game2.ResourceIds;

public class BuyClockAction implements Action {
    public final RoundActions owner;

    public BuyClockAction(RoundActions owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (GameContext.progressData.data.coins.getValue() >= GameConfig.homeScreen.clockCost) {
            GameContext.progressData.data.coins.decrease(GameConfig.homeScreen.clockCost);
            GameContext.progressData.data.clockCount.increase(GameUtil.getLevelInt(ResourceIds.purchaseAmount));
            // The shown counts are read back from the saved data after the change, so popup and
            // HUD display the stored totals.
            GameContext.piggyBankPopup.showClockValue(GameContext.progressData.data.clockCount.getValue());
            GameContext.piggyBankPopup.updateLabels(GameContext.progressData.data.coins.getValue(), GameContext.progressData.data.piggyCoins.getValue());
            GameContext.piggyBankPopup.playClockGift();
            GameUtil.playSoundEffect("minibuy");
            GameConfig.gameHud.setItemClockCount(GameContext.progressData.data.clockCount.getValue());
            GameContext.progressData.save();
            RoundActions.logEvent(this.owner, GameUtil.getLevelString(ResourceIds.clockEvent));
        }
    }
}
