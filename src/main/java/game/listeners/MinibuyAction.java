package game.listeners;

import app.events.callbacks.Action;

import static app.game.GameConfig.gameHud;
import static app.game.GameConfig.homeScreen;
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
     * A purchase happens only when counterD covers homeScreen.extraCost, and nothing happens
     * otherwise, so counterD never drops below zero here.
     */
    @Override
    public void run() {
        if (screenManager.data.counterD.getValue() >= homeScreen.extraCost) {
            // The cost is subtracted before counterE is increased, so updateLabels receives the
            // balance after the purchase.
            screenManager.data.counterD.decrease(homeScreen.extraCost);
            screenManager.data.counterE.increase(getLevelInt(resourceId19));
            audioManager.showSearchValue(screenManager.data.counterE.getValue());
            audioManager.updateLabels(screenManager.data.counterD.getValue(), screenManager.data.counterC.getValue());
            audioManager.playSearchGift();
            stopSound("minibuy");
            gameHud.setItemSearchCount(screenManager.data.counterE.getValue());
            screenManager.save();
            RoundActions.logEvent(owner, getLevelString(resourceId43));
        }
    }
}
