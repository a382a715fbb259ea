package game.listeners;

import app.events.callbacks.Action;
import app.game.GameUtil;
import app.game2.GameContext;
import app.game2.ResourceIds;

/**
 * Moves all piggy coins into coins, saves, tracks it and animates from the old to the new values.
 */
public class BreakPiggyAction implements Action {
    public final RoundActions owner;

    public BreakPiggyAction(RoundActions owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Old values are captured first so the animation can run from them; for example 50 coins
        // and 30 piggy become 80 and 0.
        int oldCoins = GameContext.screenManager.data.counterD.getValue();
        int oldPiggy = GameContext.screenManager.data.counterC.getValue();

        GameContext.screenManager.data.counterD.increase(GameContext.screenManager.data.counterC.getValue());
        // The piggy is zeroed after its value is added, so it is not counted twice.
        GameContext.screenManager.data.counterC.setValue(0);
        GameContext.screenManager.save();

        // Tracks the amount moved, using the old piggy value since the stored one is now 0.
        GameUtil.logEvent(GameUtil.getLevelString(ResourceIds.piggyEvent),
                RoundActions.buildLevelParams(this.owner, oldPiggy));

        GameContext.audioManager.animateBonusRewards(oldCoins, GameContext.screenManager.data.counterD.getValue(), oldPiggy,
                GameContext.screenManager.data.counterC.getValue());
    }
}
