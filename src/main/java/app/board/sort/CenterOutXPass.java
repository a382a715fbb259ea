/*
 * Shifts cells that have views horizontally toward the middle of each row. From the center
 * rightwards, a free cell takes the view on its right, and from the center leftwards, a free cell
 * takes the view on its left. SortPass repeats this sweep until nothing changes.
 */
package app.board.sort;

import app.collect.PrintList;
import app.grid.Cell;

public final class CenterOutXPass extends GravityBoard.SortPass {
    @Override
    public void sweep(PrintList<PrintList<Cell>> result) {
        // For width 5 this loop starts at column 2, and for width 4 at column 1, so on even widths
        // the two loops overlap on the middle columns.
        int firstHalfStartIndex = result.get(0).size() % 2 == 1 ? result.get(0).size() / 2 : result.get(0).size() / 2 - 1;
        // Column 2 for both width 5 and width 4.
        int secondHalfStartIndex = result.get(0).size() / 2;

        // From the center column rightwards: free cells swap with their right neighbour
        for (int x = firstHalfStartIndex; x < result.get(0).size(); x++) {
            for (int y = 0; y < result.size(); y++) {
                if (!result.get(y).get(x).isFree()) continue;
                if (!result.get(y).isValidIndex(x + 1)) continue;
                // After the swap the view sits one column nearer the center and the free cell one
                // column further out.
                if (!result.get(y).get(x + 1).hasView()) continue;

                Cell temp = result.get(y).get(x);
                result.get(y).set(x, result.get(y).get(x + 1));
                result.get(y).set(x + 1, temp);
            }
        }

        // From the center column leftwards: free cells swap with their left neighbour
        for (int x = secondHalfStartIndex; x >= 0; x--) {
            for (int y = result.size() - 1; y >= 0; y--) {
                if (!result.get(y).get(x).isFree()) continue;
                if (!result.get(y).isValidIndex(x - 1)) continue;
                if (!result.get(y).get(x - 1).hasView()) continue;

                Cell temp = result.get(y).get(x);
                result.get(y).set(x, result.get(y).get(x - 1));
                result.get(y).set(x - 1, temp);
            }
        }
    }
}
