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
import app.progress.ProgressData.ProgressState;
import app.timer.easing.Interpolation;
import ui.Widget;
import app.ui.action.timed.TimedEffect;

/**
 * Color explosion ability; recolors the links nearest the two chosen cells.
 */
public class ColorExplode extends LevelServices<ColorExplode> {
    public boolean enabled;
    public Combiner<CellView, CellView, Integer> colorEffect = new ColorSwapper(this);
    public int explosions;

    public void explodeWithColor(Cell first, Cell second, int color) {
        PrintList<Segment<CellView>> links = findLinks(first, second);
        // Links are sorted by closeness, so truncation keeps the nearest
        // GameContext.colorLinkLimit of them.
        links.truncate(GameContext.colorLinkLimit);

        for (Segment<CellView> link : links) {
            // Random delay of about 2.1 to 3.5; onFire at 3.5 comes after every recolor.
            float scale = 3.5f * RandomRange.randomFloat(0.6f, 1f);
            Widget effect = GameContext.musicPlayer.effects.create("change_color_flying_effect");
            effect.setMaxWidth(1f);
            TimedEffect timedEffect = (TimedEffect) effect;
            timedEffect.flyTo(first.center(), link.first.center(), 0.4f, scale).setInterpolation(Interpolation._1_In).onRemove();
            Widget effect2 = GameContext.musicPlayer.effects.create("change_color_flying_effect");
            effect2.setMaxWidth(1f);
            TimedEffect timedEffect2 = (TimedEffect) effect2;
            timedEffect2.flyTo(second.center(), link.second.center(), 0.4f, scale).setInterpolation(Interpolation._1_In).onRemove();
            schedule(colorEffect.combine(link.first, link.second, color), scale);
        }

        schedule(getLevelData().onFire, 3.5f);
        GameUtil.playSound("exploding");
    }

    public void disable() {
        enabled = false;
    }

    public void enable() {
        enabled = true;
    }

    /**
     * The charge is spent and logged before explodeAll runs; with none left only the empty
     * indicator is shown.
     */
    public void tick() {
        if (enabled) {
            if (((ProgressState) GameContext.screenManager.value).colorExplodesLeft.getCheckedValue() > 0) {

                ((ProgressState) GameContext.screenManager.value).colorExplodesLeft.decrease(1);
                GameConfig.stats.logColorExplosions(((ProgressState) GameContext.screenManager.value).colorExplodesLeft.getCheckedValue());
                ++explosions;

                explodeAll();
            } else {
                GameContext.particleFactory.value.showEmpty();
            }
        }
    }

    /**
     * Marks the links dimmed, where ChainExplode marks them highlighted.
     */
    public final void explodeAll() {
        for (Segment<CellView> link : getTextStyles().linksAt(0)) {
            getAnimations().connect(link.first, link.second);
            link.first.dimmed = true;
            link.second.dimmed = true;
        }

        GameUtil.playSound("explode_on");
    }

    public final PrintList<Segment<CellView>> findLinks(Cell first, Cell second) {
        // Argument -1 is passed unchanged; the returned list is sorted in place.
        PrintList<Segment<CellView>> links = getLevelData().linksAt(-1);
        links.sort(new LinkComparator(this, first, second));
        return links;
    }
}
