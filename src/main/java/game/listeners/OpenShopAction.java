package game.listeners;

import elnedor.Time;
import app.events.callbacks.Action;
import app.game2.GameContext;

/**
 * Freezes game time and opens the shop with every current coin and item count.
 */
public class OpenShopAction implements Action {
    public final RoundActions owner;

    public OpenShopAction(RoundActions owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Zero stops timed play while the shop is open; continue, setup and reset actions set it
        // back to 1.
        Time.scaleMultiplier = 0f;
        GameContext.audioManager.showUi().updateItemLabels(
                GameContext.screenManager.data.counterD.getValue(), 
                GameContext.screenManager.data.counterC.getValue(), 
                GameContext.screenManager.data.counterE.getValue(), 
                GameContext.screenManager.data.counterF.getValue(), 
                GameContext.screenManager.data.counterG.getValue(), 
                GameContext.screenManager.data.counterH.getValue(), 
                GameContext.screenManager.data.counterI.getValue()
        );
    }
}
