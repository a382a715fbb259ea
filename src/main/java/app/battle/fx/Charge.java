/*
 * Manages charges and an auto-play item. start spends one charge, stops board animations and
 * schedules a ChargeAction that merges the first pair the move search finds along its route. fire
 * resets charges to the level's chargeCount, adds one second of time, stops animations and runs
 * spawnTask at once. While active, resume calls consumeAndFire, which spends an auto item before
 * firing or opens the shop when none remain. Link carries a pair of cell views with their route
 * segments, as read by ChargeAction.
 */
package app.battle.fx;

import app.collect.PrintList;
import app.config.value2.IntValue;
import app.game.AngleUtils;
import app.game.GameConfig;
import app.game.GameUtil;
import app.game2.GameContext;
import app.game2.ResourceIds;
import app.grid.Cell;
import app.grid.CellView;
import app.level.LevelServices;
import tagged.Tagged;

public class Charge extends LevelServices<Charge> {
    public boolean active;
    public IntValue charges = new IntValue();

    public void start() {
        charges.decrease(1);
        getBoardGrid().stopAnimations();
        // Delay is the dim alpha when cheats are enabled, otherwise a fixed 0.2.
        runAction(new ChargeAction(this), AngleUtils.isCheatEnabled() ? GameContext.getDimAlpha() : 0.2f);
    }

    public boolean hasCharges() {
        // True only for a strictly positive count.
        return charges.getCheckedValue() > 0;
    }

    public void resume() {
        if (active) {
            consumeAndFire();
        }
    }

    public final void fire() {
        // setValue replaces the count, so any charges still left are overwritten rather than added
        // to.
        charges.setValue(GameUtil.getLevelInt(ResourceIds.chargeCount));
        getGameLevel().addTime(1f);
        getBoardGrid().stopAnimations();
        getBoardGrid().spawnTask.run();
    }

    public final void consumeAndFire() {
        // fire runs only after an auto item is paid for; the HUD shows the count read after the
        // decrease.
        if (GameContext.progressData.data.autoCount.getCheckedValue() > 0) {
            GameContext.progressData.data.autoCount.decrease(1);
            GameConfig.gameHud.setItemAutoCount(GameContext.progressData.data.autoCount.getCheckedValue());
            fire();
        } else {
            GameContext.roundActions.openShopAction.run();
        }
    }

    public void activate() {
        active = true;
    }

    public void deactivate() {
        active = false;
    }

    public static class Link {
        public CellView first, second;
        public Tagged<PrintList<Cell>> segments;

        public Link(CellView first, CellView second, Tagged<PrintList<Cell>> segments) {
            this.first = first;
            this.second = second;
            this.segments = segments;
        }
    }
}
