package game.listeners;

import app.events.callbacks.Action;
import app.game.GameConfig;
import app.game.GameUtil;
import app.game2.GameContext;
import app.game2.ResourceIds;

/**
 * Buys clocks when coins cover clockCost, then updates the shop, HUD and save, and logs the event.
 */
public class BuyClockAction implements Action {
    public final RoundActions owner;

    public BuyClockAction(RoundActions owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Equal balance suffices; short balance leaves all state unchanged and nothing is logged.
        if (GameContext.screenManager.data.counterD.getValue() >= GameConfig.homeScreen.clockCost) {
            // Deduction precedes the add so the labels show the final counts.
            GameContext.screenManager.data.counterD.decrease(GameConfig.homeScreen.clockCost);
            GameContext.screenManager.data.counterG.increase(GameUtil.getLevelInt(ResourceIds.purchaseAmount));
            GameContext.audioManager.showClockValue(GameContext.screenManager.data.counterG.getValue());
            GameContext.audioManager.updateLabels(GameContext.screenManager.data.counterD.getValue(), GameContext.screenManager.data.counterC.getValue());
            GameContext.audioManager.playClockGift();
            GameUtil.stopSound("minibuy");
            GameConfig.gameHud.setItemClockCount(GameContext.screenManager.data.counterG.getValue());
            // One save after both counts change keeps the stored coins and clocks in step.
            GameContext.screenManager.save();
            RoundActions.logEvent(this.owner, GameUtil.getLevelString(ResourceIds.clockEvent));
        }
    }
}
