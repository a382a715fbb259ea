/*
 * Moves views toward row 0, with a free cell taking the view from the next row. Scanning from row
 * 0 carries a free cell past a whole run of views in one sweep, so a column F,V,V becomes V,V,F.
 */
package app.board.sort;

import app.collect.PrintList;
import app.grid.Cell;

public final class SwapDownPass extends GravityBoard.SortPass {
    @Override
    public void sweep(PrintList<PrintList<Cell>> result) {
        for (int y = 0; y < result.size(); y++) {
            for (int x = 0; x < result.get(0).size(); x++) {
                if (!result.get(y).get(x).isFree()) continue;
                // The last row has no next row, so it is skipped.
                if (!result.isValidIndex(y + 1)) continue;
                if (!result.get(y + 1).get(x).hasView()) continue;
                Cell temp = result.get(y).get(x);
                result.get(y).set(x, result.get(y + 1).get(x));
                result.get(y + 1).set(x, temp);
            }
        }
    }
}
