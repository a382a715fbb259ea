package game.listeners;

import app.events.callbacks.Action;

import static app.game.GameConfig.gameHud;
import static app.game.GameConfig.homeScreen;
import static app.game.GameUtil.getLevelInt;
import static app.game.GameUtil.getLevelString;
import static app.game.GameUtil.playSoundEffect;
import static app.game2.GameContext.piggyBankPopup;
import static app.game2.GameContext.progressData;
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
        if (progressData.data.coins.getValue() >= homeScreen.extraCost) {
            // The cost is subtracted before searchCount is increased, so updateLabels receives the
            // balance after the purchase.
            progressData.data.coins.decrease(homeScreen.extraCost);
            progressData.data.searchCount.increase(getLevelInt(resourceId19));
            piggyBankPopup.showSearchValue(progressData.data.searchCount.getValue());
            piggyBankPopup.updateLabels(progressData.data.coins.getValue(), progressData.data.piggyCoins.getValue());
            piggyBankPopup.playSearchGift();
            playSoundEffect("minibuy");
            gameHud.setItemSearchCount(progressData.data.searchCount.getValue());
            progressData.save();
            RoundActions.logEvent(owner, getLevelString(resourceId43));
        }
    }
}
