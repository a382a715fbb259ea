/*
 * Moves views in each column outward from the middle row toward row 0 and the last row. The middle
 * row, index size/2, only gives up views and never receives one.
 */
package app.board.sort;

import app.collect.PrintList;
import app.grid.Cell;

public final class HalfOutYPass extends GravityBoard.SortPass {
    @Override
    public void sweep(PrintList<PrintList<Cell>> result) {
        // For 4 rows the first loop handles rows 0 and 1 and the second loop row 3, so row 2 feeds
        // both. The first loop runs first and claims a view there before the second.
        int firstHalfEndIndex = result.size() / 2;
        int secondHalfStartIndex = firstHalfEndIndex + 1;

        for (int y = 0; y < firstHalfEndIndex; y++) {
            for (int x = 0; x < result.get(0).size(); x++) {
                if (!result.get(y).get(x).isFree()) continue;
                if (!result.isValidIndex(y + 1)) continue;
                if (!result.get(y + 1).get(x).hasView()) continue;

                Cell temp = result.get(y).get(x);
                result.get(y).set(x, result.get(y + 1).get(x));
                result.get(y + 1).set(x, temp);
            }
        }

        for (int y = result.size() - 1; y >= secondHalfStartIndex; y--) {
            for (int x = 0; x < result.get(0).size(); x++) {
                if (!result.get(y).get(x).isFree()) continue;
                if (!result.isValidIndex(y - 1)) continue;
                if (!result.get(y - 1).get(x).hasView()) continue;

                Cell temp = result.get(y).get(x);
                result.get(y).set(x, result.get(y - 1).get(x));
                result.get(y - 1).set(x, temp);
            }
        }
    }
}
