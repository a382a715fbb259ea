package game.listeners;

import app.events.callbacks.Action;

import static app.game.GameConfig.gameHud;
import static app.game.GameConfig.homeScreen;
import static app.game.GameUtil.getLevelInt;
import static app.game.GameUtil.getLevelString;
import static app.game.GameUtil.playSoundEffect;
import static app.game2.GameContext.piggyBankPopup;
import static app.game2.GameContext.screenManager;
import static app.game2.ResourceIds.resourceId19;
import static app.game2.ResourceIds.resourceId43;

public class MinibuyAction implements Action {
    public final RoundActions owner;

    public MinibuyAction(RoundActions owner) {
        this.owner = owner;
    }

    /**
     * A purchase happens only when coins covers homeScreen.extraCost, and nothing happens
     * otherwise, so coins never drops below zero here.
     */
    @Override
    public void run() {
        if (screenManager.data.coins.getValue() >= homeScreen.extraCost) {
            // The cost is subtracted before searchCount is increased, so updateLabels receives the
            // balance after the purchase.
            screenManager.data.coins.decrease(homeScreen.extraCost);
            screenManager.data.searchCount.increase(getLevelInt(resourceId19));
            piggyBankPopup.showSearchValue(screenManager.data.searchCount.getValue());
            piggyBankPopup.updateLabels(screenManager.data.coins.getValue(), screenManager.data.piggyCoins.getValue());
            piggyBankPopup.playSearchGift();
            playSoundEffect("minibuy");
            gameHud.setItemSearchCount(screenManager.data.searchCount.getValue());
            screenManager.save();
            RoundActions.logEvent(owner, getLevelString(resourceId43));
        }
    }
}
