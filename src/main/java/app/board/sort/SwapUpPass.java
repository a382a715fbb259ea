/*
 * Moves views toward the last row, with a free cell taking the view from the row before it.
 * Scanning from the last row carries a free cell past a run of views in one sweep, so rows V,V,F
 * become F,V,V.
 */
package app.board.sort;

import app.collect.PrintList;
import app.grid.Cell;

public final class SwapUpPass extends GravityBoard.SortPass {
    @Override
    public void sweep(PrintList<PrintList<Cell>> result) {
        for (int y = result.size() - 1; y >= 0; y--) {
            for (int x = 0; x < result.get(0).size(); x++) {
                if (!result.get(y).get(x).isFree()) continue;
                // Row 0 has no row before it, so it is skipped.
                if (!result.isValidIndex(y - 1)) continue;
                if (!result.get(y - 1).get(x).hasView()) continue;
                Cell temp = result.get(y).get(x);
                result.get(y).set(x, result.get(y - 1).get(x));
                result.get(y - 1).set(x, temp);
            }
        }
    }
}
