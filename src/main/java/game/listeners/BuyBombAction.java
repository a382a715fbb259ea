/*
 * Buys bomb items with coins: when the balance covers the home screen's bombCost, it deducts the
 * cost, adds the level-defined purchase amount, refreshes the shop popup and game HUD, plays a
 * sound, saves and logs an event.
 */
package game.listeners;

import app.events.callbacks.Action;
import app.game.GameConfig;
import app.game.GameUtil;
import app.game2.GameContext;
import app.game2.ResourceIds;

public class BuyBombAction implements Action {
    public final RoundActions owner;

    public BuyBombAction(RoundActions owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // e.g. bombCost 100 with 100 coins passes and leaves 0 coins, while 99 coins skips the
        // whole block.
        if (GameContext.progressData.data.coins.getValue() >= GameConfig.homeScreen.bombCost) {
            GameContext.progressData.data.coins.decrease(GameConfig.homeScreen.bombCost);
            GameContext.progressData.data.bombCount.increase(GameUtil.getLevelInt(ResourceIds.purchaseAmount));
            GameContext.piggyBankPopup.showBombValue(GameContext.progressData.data.bombCount.getValue());
            GameContext.piggyBankPopup.updateLabels(GameContext.progressData.data.coins.getValue(), GameContext.progressData.data.piggyCoins.getValue());
            GameContext.piggyBankPopup.playBombGift();
            GameUtil.playSoundEffect("minibuy");
            GameConfig.gameHud.setItemBombCount(GameContext.progressData.data.bombCount.getValue());
            GameContext.progressData.save();
            RoundActions.logEvent(this.owner, GameUtil.getLevelString(ResourceIds.bombEvent));
        }
    }
}
