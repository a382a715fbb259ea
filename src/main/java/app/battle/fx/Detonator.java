/*
 * Spends a search item on each tick while enabled to play a swap on the first reachable pair from
 * the move search. With none left it opens the shop. count rises only when an item is spent.
 */
package app.battle.fx;

import app.collect.Pair;
import app.game.GameConfig;
import app.game2.GameContext;
import app.grid.CellView;
import app.level.LevelServices;

public class Detonator extends LevelServices<Detonator> {
    public boolean enabled;
    public int count;

    public void disable() {
        enabled = false;
    }

    public void enable() {
        enabled = true;
    }

    public void tick() {
        if (enabled) {
            detonate();
        }
    }

    public final void detonate() {
        if (GameContext.progressData.data.searchCount.getCheckedValue() > 0) {
            GameContext.progressData.data.searchCount.decrease(1);

            // The HUD gets the value read after the decrease.
            GameConfig.gameHud.setItemSearchCount(GameContext.progressData.data.searchCount.getCheckedValue());

            // Assumes firstReachablePair returns a link; a null would throw on the next line.
            Pair<CellView, CellView> link = getMoveSearch().firstReachablePair();
            getBattleScene().playCellSwap(link.first, link.second);
            ++count;
        } else {
            GameContext.roundActions.openShopAction.run();
        }
    }
}
