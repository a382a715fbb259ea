package game.listeners;

import app.events.callbacks.Action;
import app.game.GameConfig;
import app.game.GameUtil;
import app.game2.GameContext;
import app.game2.ResourceIds;

/**
 * Buys paint when coins cover paintCost: deducts coins, adds the purchase amount, updates the shop
 * and HUD, saves, logs.
 */
public class BuyPaintAction implements Action {
    public final RoundActions owner;

    public BuyPaintAction(RoundActions owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // An equal balance is enough; if coins are short nothing happens and nothing is saved.
        if (GameContext.screenManager.data.counterD.getValue() >= GameConfig.homeScreen.paintCost) {
            // Coins are taken before the item is added, so the display values read after both
            // changes are consistent.
            GameContext.screenManager.data.counterD.decrease(GameConfig.homeScreen.paintCost);
            GameContext.screenManager.data.counterF.increase(GameUtil.getLevelInt(ResourceIds.purchaseAmount));
            GameContext.audioManager.showPaintValue(GameContext.screenManager.data.counterF.getValue());
            GameContext.audioManager.updateLabels(GameContext.screenManager.data.counterD.getValue(), GameContext.screenManager.data.counterC.getValue());
            GameContext.audioManager.playPaintGift();
            GameUtil.stopSound("minibuy");
            GameConfig.gameHud.setItemPaintCount(GameContext.screenManager.data.counterF.getValue());
            // Saved after all counts change, so coins and paint are persisted together.
            GameContext.screenManager.save();
            RoundActions.logEvent(this.owner, GameUtil.getLevelString(ResourceIds.paintEvent));
        }
    }
}
