/*
 * Buys auto items with coins: when the balance covers the home screen's autoCost, it deducts the
 * cost, adds the level-defined purchase amount, refreshes the shop popup and game HUD, plays a
 * sound, saves and logs an event.
 */
package game.listeners;

import app.events.callbacks.Action;
import app.game.GameConfig;
import app.game.GameUtil;
import app.game2.GameContext;
import app.game2.ResourceIds;

public class BuyAutoAction implements Action {
    public final RoundActions owner;

    public BuyAutoAction(RoundActions owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // With too few coins nothing happens, not even a sound; a balance exactly equal to the
        // cost is enough.
        if (GameContext.progressData.data.coins.getValue() >= GameConfig.homeScreen.autoCost) {
            GameContext.progressData.data.coins.decrease(GameConfig.homeScreen.autoCost);
            GameContext.progressData.data.autoCount.increase(GameUtil.getLevelInt(ResourceIds.purchaseAmount));
            GameContext.piggyBankPopup.showAutoValue(GameContext.progressData.data.autoCount.getValue());
            GameContext.piggyBankPopup.updateLabels(GameContext.progressData.data.coins.getValue(), GameContext.progressData.data.piggyCoins.getValue());
            GameContext.piggyBankPopup.playAutoGift();
            GameUtil.playSoundEffect("minibuy");
            GameConfig.gameHud.setItemAutoCount(GameContext.progressData.data.autoCount.getValue());
            GameContext.progressData.save();
            RoundActions.logEvent(this.owner, GameUtil.getLevelString(ResourceIds.autoEvent));
        }
    }
}
