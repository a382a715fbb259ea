/*
 * Combiner used by ColorExplode: applying it gives both cell views the same color index and
 * refreshes their tints. It then starts a change effect on each and plays one swap sound.
 */
package app.battle.fx;

import app.core.Combiner;
import app.game.GameUtil;
import app.grid.CellView;

public class ColorSwapper extends Combiner<CellView, CellView, Integer> {
    public final ColorExplode owner;

    public ColorSwapper(ColorExplode owner) {
        this.owner = owner;
    }

    @Override
    public void apply(CellView first, CellView second, Integer arg) {
        // Tint is refreshed after setting the index so it matches the new color.
        first.setIndex(arg);
        first.refreshTint();
        second.setIndex(arg);
        second.refreshTint();

        first.createEffect("change_color_effect");
        second.createEffect("change_color_effect");

        GameUtil.playSound("swap");
    }
}
