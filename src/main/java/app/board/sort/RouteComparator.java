/*
 * Ranks routes for MoveSearch: fewer turns come first, then fewer cells. A straight route
 * therefore beats a one-turn route of any length.
 */
package app.board.sort;

import app.collect.PrintList;
import comparators.ComparatorAdapter;
import app.grid.Cell;

public final class RouteComparator extends ComparatorAdapter<PrintList<Cell>> {
    @Override
    public int compareValues(PrintList<Cell> a, PrintList<Cell> b) {
        int vA = MoveSearch.score(a);
        int vB = MoveSearch.score(b);
        if (vA < vB) return -1;          // a better (lower mismatch)
        if (vA > vB) return 1;

        // tiebreaker: fewer moves
        if (a.size() < b.size()) return -1;
        if (a.size() > b.size()) return 1;

        return 0;                          // equal
    }
}
