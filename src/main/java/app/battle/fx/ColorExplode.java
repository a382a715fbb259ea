/*
 * Recolors cell pairs near two chosen cells and runs a paint-driven dimming mode. explodeWithColor
 * gets every board pair and sorts them nearest first with LinkComparator. It keeps
 * GameContext.savedIntG of them and flies effects to each. It then schedules ColorSwapper on each
 * pair after a random delay, and schedules spawnTask last. While enabled, tick spends one paint
 * item and calls explodeAll to glow-mark and dim every current pair; without paint it opens the
 * shop.
 */
package app.battle.fx;

import app.collect.PrintList;
import app.collect.Segment;
import app.core.Combiner;
import app.game.GameConfig;
import app.game.GameUtil;
import app.game2.GameContext;
import elnedor.RandomRange;
import app.grid.Cell;
import app.grid.CellView;
import app.level.LevelServices;
import app.animation.easing.EasingType;
import app.ui.action.timed.TimedEffect;

public class ColorExplode extends LevelServices<ColorExplode> {
    public boolean enabled;
    /**
     * combine(first, second, color) yields the action that runs ColorSwapper.apply with those
     * values when its delay ends.
     */
    public Combiner<CellView, CellView, Integer> colorEffect = new ColorSwapper(this);
    public int explosions;

    public void explodeWithColor(Cell first, Cell second, int color) {
        PrintList<Segment<CellView>> links = findLinks(first, second);
        // Links are sorted by closeness, so truncation keeps the nearest
        // GameContext.savedIntG of them.
        links.truncate(GameContext.savedIntG);

        for (Segment<CellView> link : links) {
            // Random delay of about 2.1 to 3.5; spawnTask at 3.5 comes after every recolor.
            float scale = 3.5f * RandomRange.randomFloat(0.6f, 1f);
            TimedEffect effect = GameContext.currentLevel.cellLayer.findEffect("change_color_flying_effect");
            effect.setScale(1f);
            effect.curveAlong(first.getPosition(), link.first.getPosition(), 0.4f, scale).setEasing(EasingType._1_In).setDestroyOnComplete();
            TimedEffect effect2 = GameContext.currentLevel.cellLayer.findEffect("change_color_flying_effect");
            effect2.setScale(1f);
            effect2.curveAlong(second.getPosition(), link.second.getPosition(), 0.4f, scale).setEasing(EasingType._1_In).setDestroyOnComplete();
            // Every kept link is recolored to the same color argument.
            runAction(colorEffect.combine(link.first, link.second, color), scale);
        }

        runAction(getBoardGrid().spawnTask, 3.5f);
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
            if (GameContext.progressData.data.paintCount.getCheckedValue() > 0) {

                GameContext.progressData.data.paintCount.decrease(1);
                GameConfig.gameHud.setItemPaintCount(GameContext.progressData.data.paintCount.getCheckedValue());
                // The counter rises only when paint is spent, before the pairs are marked.
                ++explosions;

                explodeAll();
            } else {
                GameContext.roundActions.openShopAction.run();
            }
        }
    }

    public final void explodeAll() {
        // explodeAll spends nothing itself; in tick the paint is paid before this runs.
        for (Segment<CellView> link : getMoveSearch().collectPairs(0)) {
            getBattleScene().markGlow(link.first, link.second);
            link.first.dimmed = true;
            link.second.dimmed = true;
        }

        GameUtil.playSound("explode_on");
    }

    public final PrintList<Segment<CellView>> findLinks(Cell first, Cell second) {
        // The list is sorted in place and returned; ascending order puts a pair scoring 10 before
        // one scoring 14, so truncation drops the farthest.
        PrintList<Segment<CellView>> links = getBoardGrid().findPairs(-1);
        links.sortWith(new LinkComparator(this, first, second));
        return links;
    }
}
