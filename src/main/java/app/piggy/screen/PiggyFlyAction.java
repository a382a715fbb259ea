package app.piggy.screen;

import app.events.callbacks.Action;
import app.game.GameUtil;
import app.game.GameConfig;
import app.ui.action.timed.TimedEffect;
import elnedor.Vector2;

/**
 * Plays the burst and sound, then sets both the popup's search value and the HUD search item count
 * to searchCount.
 */
public class PiggyFlyAction implements Action {
    public final PiggyBankPopup screen;
    public final int searchCount;

    public PiggyFlyAction(PiggyBankPopup screen, int searchCount) {
        this.screen = screen;
        this.searchCount = searchCount;
    }

    @Override
    public void run() {
        TimedEffect effect = PiggyBankPopup.getSearchLabel(screen).createEffect("qiandaolibao");
        effect.start();
        effect.setOffset(new Vector2(PiggyBankPopup.getSearchLabel(screen).getPosition()));
        effect.setScale(2.0f);
        GameUtil.playSound("piggy");
        this.screen.showSearchValue(this.searchCount);
        // GameConfig.gameHud must already exist; a searchCount of 0 or less shows "+" on the HUD.
        GameConfig.gameHud.setItemSearchCount(this.searchCount);
    }
}
