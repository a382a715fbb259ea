/*
 * Moves views toward higher column indices, with a free cell taking the view on its left. Scanning
 * from the last column carries a free cell past a run of views in one sweep, so V,V,F becomes
 * F,V,V.
 */
package app.board.sort;

import app.collect.PrintList;
import app.grid.Cell;

public final class SwapLeftPass extends GravityBoard.SortPass {
    @Override
    public void sweep(PrintList<PrintList<Cell>> result) {
        for (int x = result.get(0).size() - 1; x >= 0; x--) {
            for (int y = result.size() - 1; y >= 0; y--) {
                if (!result.get(y).get(x).isFree()) continue;
                // Column 0 has no left neighbour, so it is skipped.
                if (!result.get(y).isValidIndex(x - 1)) continue;
                if (!result.get(y).get(x - 1).hasView()) continue;
                Cell temp = result.get(y).get(x);
                result.get(y).set(x, result.get(y).get(x - 1));
                result.get(y).set(x - 1, temp);
            }
        }
    }
}
