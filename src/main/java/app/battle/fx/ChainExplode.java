/*
 * Runs a chain explosion between two chosen cells and a bomb-driven highlight mode. explodeBetween
 * takes up to a limit of cell pairs from the board. It flies an effect from each chosen cell to
 * the matching end of every pair and schedules that pair's combine after a random delay. It then
 * schedules a board refill. While enabled, tick calls explodeAll, which spends one bomb to
 * glow-mark and highlight every pair from the move search, or opens the shop when no bombs are
 * left.
 */
package app.battle.fx;

import app.collect.Segment;
import app.game.AngleUtils;
import app.game.GameConfig;
import app.game.GameUtil;
import app.game2.GameContext;
import app.game2.ResourceIds;
import app.grid.Cell;
import app.grid.CellView;
import elnedor.RandomRange;
import app.level.LevelServices;
import app.animation.easing.EasingType;
import app.ui.action.timed.TimedEffect;

public class ChainExplode extends LevelServices<ChainExplode> {
    public boolean enabled;
    public int explosions;

    public void explodeBetween(Cell first, Cell second) {
        // Integer division, so a board of 9 collected cells gives 4; this is used only when cheats
        // are on and explodeFull is set.
        int halfGroup = getBoardGrid().collectCells().size() / 2;
        int tableLimit = GameUtil.getLevelInt(ResourceIds.chainExplodeLimit);
        int limit;

        if (AngleUtils.isCheatEnabled()) {
            if (GameUtil.debugConfig.data.explodeFull.value) {
                limit = halfGroup;
            } else {
                limit = tableLimit;
            }
        } else {
            limit = tableLimit;
        }

        for (Segment<CellView> link : getBoardGrid().findPairs(limit)) {
            // The delay lies between 2.1 and 3.5; a random 0.8 gives 2.8, and the same value goes
            // to both flights and to the combine's delay.
            float scale = 3.5f * RandomRange.randomFloat(0.6f, 1f);
            TimedEffect effect = GameContext.currentLevel.cellLayer.findEffect("flying_explode");
            effect.setScale(1f);
            // The first chosen cell feeds the link's first end and the second cell feeds its
            // second end, so the two flights never cross over.
            effect.curveAlong(first.getPosition(), link.first.getPosition(), 0.4f, scale).setEasing(EasingType._1_In).setDestroyOnComplete();
            TimedEffect effect2 = GameContext.currentLevel.cellLayer.findEffect("flying_explode");
            effect2.setScale(1f);
            effect2.curveAlong(second.getPosition(), link.second.getPosition(), 0.4f, scale).setEasing(EasingType._1_In).setDestroyOnComplete();
            runAction(getCellSelector().mergeHandler.combine(link.first, link.second, true, true, false), scale);
        }

        // 3.5 equals the largest possible per-link delay, so spawnTask is scheduled no earlier than
        // any link's combine.
        runAction(getBoardGrid().spawnTask, 3.5f);
        // The sound plays at once, not after the delayed combines.
        GameUtil.playSound("exploding");
    }

    public void disable() {
        enabled = false;
    }

    public void enable() {
        enabled = true;
    }

    public void tick() {
        if (enabled) {
            explodeAll();
        }
    }

    public final void explodeAll() {
        // At zero no bomb is spent and the shop opens instead.
        if (GameContext.progressData.data.bombCount.getCheckedValue() > 0) {
            GameContext.progressData.data.bombCount.decrease(1);
            // The HUD is given the count read after the decrease, so it shows what remains.
            GameConfig.gameHud.setItemBombCount(GameContext.progressData.data.bombCount.getCheckedValue());

            for (Segment<CellView> link : getMoveSearch().collectPairs(0)) {
                getBattleScene().markGlow(link.first, link.second);
                link.first.highlighted = true;
                link.second.highlighted = true;
            }

            GameUtil.playSound("explode_on");
            // Counts only bombs actually spent, not shop openings.
            ++explosions;
            return;
        }

        GameContext.roundActions.openShopAction.run();
    }
}
