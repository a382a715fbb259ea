package app.battle.fx;

import app.core.Combiner;
import app.game.GameUtil;
import app.grid.CellView;

/**
 * Combiner that sets both link ends to the given color and plays the swap feedback.
 */
public class ColorSwapper extends Combiner<CellView, CellView, Integer> {
    public final ColorExplode owner;

    public ColorSwapper(ColorExplode owner) {
        this.owner = owner;
    }

    @Override
    public void apply(CellView first, CellView second, Integer arg) {
        // Tint is refreshed after attaching the view so it matches the new color.
        first.attachView(arg);
        first.refreshTint();
        second.attachView(arg);
        second.refreshTint();

        first.playEffect("change_color_effect");
        second.playEffect("change_color_effect");

        GameUtil.playSound("swap");
    }
}
