/*
 * Shifts views along each column toward the middle row. First, from the middle to the last row, a
 * free cell takes the view from the row after it. Then, from the middle back to row 0, a free cell
 * takes the view from the row before it.
 */
package app.board.sort;

import app.collect.PrintList;
import app.grid.Cell;

public final class CenterOutYPass extends GravityBoard.SortPass {
    @Override
    public void sweep(PrintList<PrintList<Cell>> result) {
        // For 5 rows both loops start at row 2, while for 4 rows this one starts at row 1 and the
        // next at row 2.
        int firstHalfStartIndex = result.size() % 2 == 1 ? result.size() / 2 : result.size() / 2 - 1;
        int secondHalfStartIndex = result.size() / 2;

        for (int y = firstHalfStartIndex; y < result.size(); y++) {
            for (int x = 0; x < result.get(0).size(); x++) {
                if (!result.get(y).get(x).isFree()) continue;
                // The last row has no row after it and is skipped here, as row 0 is in the second
                // loop.
                if (!result.isValidIndex(y + 1)) continue;
                if (!result.get(y + 1).get(x).hasView()) continue;

                Cell temp = result.get(y).get(x);
                result.get(y).set(x, result.get(y + 1).get(x));
                result.get(y + 1).set(x, temp);
            }
        }

        for (int y = secondHalfStartIndex; y >= 0; y--) {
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
