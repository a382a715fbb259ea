package game.listeners;

import app.action.Action;

import static app.game.GameConfig.shop;
import static app.game.GameConfig.stats;
import static app.game.GameUtil.getLevelInt;
import static app.game.GameUtil.getLevelString;
import static app.game.GameUtil.stopSound;
import static app.game2.GameContext.audioManager;
import static app.game2.GameContext.screenManager;
import static app.game2.ResourceIds.resourceId19;
import static app.game2.ResourceIds.resourceId43;

public class MinibuyAction implements Action {
    public final RoundActions owner;

    public MinibuyAction(RoundActions owner) {
        this.owner = owner;
    }

    /**
     * A purchase happens only when counterD covers shop.cost, and nothing happens otherwise, so
     * counterD never drops below zero here.
     */
    @Override
    public void execute() {
        if (screenManager.state.counterD.get() >= shop.cost) {
            // The cost is subtracted before counterE is set, so onPurchase receives the balance
            // after the purchase.
            screenManager.state.counterD.subtract(shop.cost);
            screenManager.state.counterE.set(getLevelInt(resourceId19));
            audioManager.playPurchaseSound(screenManager.state.counterE.get());
            audioManager.onPurchase(screenManager.state.counterD.get(), screenManager.state.counterC.get());
            audioManager.showPurchase();
            stopSound("minibuy");
            stats.record(screenManager.state.counterE.get());
            screenManager.refreshAds();
            RoundActions.logEvent(owner, getLevelString(resourceId43));
        }
    }
}
