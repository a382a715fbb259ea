package app.battle.fx;

import app.collect.Segment;
import app.core.ExplodeCombiner;
import app.debug2.DebugConfig.DebugState;
import app.game.AngleUtils;
import app.game.GameConfig;
import app.game.GameUtil;
import app.game2.GameContext;
import app.game2.ResourceIds;
import app.grid.Cell;
import app.grid.CellView;
import elnedor.RandomRange;
import app.level.LevelServices;
import app.progress.ProgressData.ProgressState;
import app.timer.easing.Interpolation;
import ui.Widget;
import app.ui.action.timed.TimedEffect;

/**
 * Chain explosion ability; explosions counts successful triggers.
 */
public class ChainExplode extends LevelServices<ChainExplode> {
    public boolean enabled;
    public int explosions;

    public void explodeBetween(Cell first, Cell second) {
        // Half the size of the last group, e.g. 9 cells gives 4 with integer division; it is only
        // used in full-explode debug mode.
        int halfGroup = getLevelData().lastGroup().size() / 2;
        int tableLimit = GameUtil.levelTable.lookup(ResourceIds.chainExplodeLimit).limit;
        int limit;

        if (AngleUtils.isEnabled()) {
            if (((DebugState) GameUtil.sceneManager.value).explodeFull.enabled) {
                limit = halfGroup;
            } else {
                limit = tableLimit;
            }
        } else {
            limit = tableLimit;
        }

        // Each link gets two flying effects from the source cells and a combine scheduled after
        // the same random delay.
        for (Segment<CellView> link : getLevelData().linksAt(limit)) {
            // Random scale in 3.5 × [0.6, 1], about 2.1 to 3.5; it also serves as the combine
            // delay.
            float scale = 3.5f * RandomRange.randomFloat(0.6f, 1f);
            Widget effect = GameContext.musicPlayer.effects.create("flying_explode");
            effect.setMaxWidth(1f);
            TimedEffect timedEffect = (TimedEffect) effect;
            timedEffect.flyTo(first.center(), link.first.center(), 0.4f, scale).setInterpolation(Interpolation._1_In).onRemove();
            Widget effect2 = GameContext.musicPlayer.effects.create("flying_explode");
            effect2.setMaxWidth(1f);
            TimedEffect timedEffect2 = (TimedEffect) effect2;
            timedEffect2.flyTo(second.center(), link.second.center(), 0.4f, scale).setInterpolation(Interpolation._1_In).onRemove();
            schedule(((ExplodeCombiner) getScoreSystem().combiner).combine(link.first, link.second, true, true, false), scale);
        }

        // 3.5 equals the largest possible per-link delay, so onFire is scheduled no earlier than
        // any link's combine.
        schedule(getLevelData().onFire, 3.5f);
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

    /**
     * Spends one chain charge and highlights the links; with none left only the empty indicator is
     * shown.
     */
    public final void explodeAll() {
        if (((ProgressState) GameContext.screenManager.value).chainExplodesLeft.getCheckedValue() > 0) {
            ((ProgressState) GameContext.screenManager.value).chainExplodesLeft.decrease(1);
            GameConfig.stats.logExplosions(((ProgressState) GameContext.screenManager.value).chainExplodesLeft.getCheckedValue());

            for (Segment<CellView> link : getTextStyles().linksAt(0)) {
                getAnimations().connect(link.first, link.second);
                link.first.highlighted = true;
                link.second.highlighted = true;
            }

            GameUtil.playSound("explode_on");
            ++explosions;
            return;
        }

        GameContext.particleFactory.value.showEmpty();
    }
}
