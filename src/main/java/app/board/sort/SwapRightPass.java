/*
 * Moves views toward column 0, with a free cell taking the view on its right. Scanning from column
 * 0 carries a free cell past a whole run of views in one sweep, so F,V,V becomes V,V,F.
 */
package app.board.sort;

import app.collect.PrintList;
import app.grid.Cell;

public final class SwapRightPass extends GravityBoard.SortPass {
    @Override
    public void sweep(PrintList<PrintList<Cell>> result) {
        for (int x = 0; x < result.get(0).size(); x++) {
            for (int y = 0; y < result.size(); y++) {
                if (!result.get(y).get(x).isFree()) continue;
                // The last column has no right neighbour, so it is skipped.
                if (!result.get(y).isValidIndex(x + 1)) continue;
                if (!result.get(y).get(x + 1).hasView()) continue;
                Cell temp = result.get(y).get(x);
                result.get(y).set(x, result.get(y).get(x + 1));
                result.get(y).set(x + 1, temp);
            }

        }
    }
}
