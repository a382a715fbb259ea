/*
 * Buys paint items with coins: when the balance covers the home screen's paintCost, it deducts the
 * cost, adds the level-defined purchase amount, refreshes the shop popup and game HUD, plays a
 * sound, saves and logs an event.
 */
package game.listeners;

import app.events.callbacks.Action;
import app.game.GameConfig;
import app.game.GameUtil;
import app.game2.GameContext;
import app.game2.ResourceIds;

public class BuyPaintAction implements Action {
    public final RoundActions owner;

    public BuyPaintAction(RoundActions owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // A balance equal to paintCost is enough; a smaller one leaves coins, counts and the
        // screen untouched.
        if (GameContext.progressData.data.coins.getValue() >= GameConfig.homeScreen.paintCost) {
            GameContext.progressData.data.coins.decrease(GameConfig.homeScreen.paintCost);
            GameContext.progressData.data.paintCount.increase(GameUtil.getLevelInt(ResourceIds.purchaseAmount));
            GameContext.piggyBankPopup.showPaintValue(GameContext.progressData.data.paintCount.getValue());
            GameContext.piggyBankPopup.updateLabels(GameContext.progressData.data.coins.getValue(), GameContext.progressData.data.piggyCoins.getValue());
            GameContext.piggyBankPopup.playPaintGift();
            GameUtil.playSoundEffect("minibuy");
            GameConfig.gameHud.setItemPaintCount(GameContext.progressData.data.paintCount.getValue());
            GameContext.progressData.save();
            RoundActions.logEvent(this.owner, GameUtil.getLevelString(ResourceIds.paintEvent));
        }
    }
}
