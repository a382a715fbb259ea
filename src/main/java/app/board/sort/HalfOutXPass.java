/*
 * Moves views in each row outward from the middle column toward both ends. In the left half a free
 * cell takes the view on its right, and in the right half a free cell takes the view on its left.
 * The middle column, index width/2, only gives up views and never receives one.
 */
package app.board.sort;

import app.collect.PrintList;
import app.grid.Cell;

public final class HalfOutXPass extends GravityBoard.SortPass {
    @Override
    public void sweep(PrintList<PrintList<Cell>> result) {
        // For width 5 the left loop covers columns 0 and 1 and the right loop columns 4 and 3, so
        // column 2 feeds both. Because the left loop runs first, it claims a view there first.
        int firstHalfEndIndex = result.get(0).size() / 2;
        int secondHalfStartIndex = firstHalfEndIndex + 1;

        // Left half: free cells swap with their right neighbour
        for (int x = 0; x < firstHalfEndIndex; x++) {
            for (int y = 0; y < result.size(); y++) {
                if (!result.get(y).get(x).isFree()) continue;
                if (!result.get(y).isValidIndex(x + 1)) continue;
                if (!result.get(y).get(x + 1).hasView()) continue;

                Cell temp = result.get(y).get(x);
                result.get(y).set(x, result.get(y).get(x + 1));
                result.get(y).set(x + 1, temp);
            }
        }

        // Right half: free cells swap with their left neighbour
        for (int x = result.get(0).size() - 1; x >= secondHalfStartIndex; x--) {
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
