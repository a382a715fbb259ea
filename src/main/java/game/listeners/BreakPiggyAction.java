/*
 * Empties the piggy bank into the coin balance, saves progress, logs an event and animates the
 * shop popup between the old and new totals.
 */
package game.listeners;

import app.events.callbacks.Action;
import app.game.GameUtil;
import app.game2.GameContext;
import app.game2.ResourceIds;

public class BreakPiggyAction implements Action {
    public final RoundActions owner;

    public BreakPiggyAction(RoundActions owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Both old values are read before the transfer because the log and the animation need
        // them; e.g. coins 50 and piggy 30 animate to coins 80 and piggy 0.
        int oldCoins = GameContext.progressData.data.coins.getValue();
        int oldPiggy = GameContext.progressData.data.piggyCoins.getValue();

        GameContext.progressData.data.coins.increase(GameContext.progressData.data.piggyCoins.getValue());
        GameContext.progressData.data.piggyCoins.setValue(0);
        GameContext.progressData.save();

        GameUtil.logEvent(GameUtil.getLevelString(ResourceIds.piggyEvent),
                RoundActions.buildLevelParams(this.owner, oldPiggy));

        GameContext.piggyBankPopup.animateBonusRewards(oldCoins, GameContext.progressData.data.coins.getValue(), oldPiggy,
                GameContext.progressData.data.piggyCoins.getValue());
    }
}
