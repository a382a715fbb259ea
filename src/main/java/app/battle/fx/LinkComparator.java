/*
 * Comparator used by ColorExplode.findLinks to put the pairs nearest the two chosen cells first,
 * so truncating the sorted list keeps the closest ones.
 */
package app.battle.fx;

import app.collect.Segment;
import comparators.ComparatorAdapter;
import app.game.Clock;
import app.grid.Cell;
import app.grid.CellView;

/**
 * Orders links by the summed distances of both their ends to the two given cells.
 */
public class LinkComparator extends ComparatorAdapter<Segment<CellView>> {
    public final ColorExplode owner;
    public final Cell start, end;

    public LinkComparator(ColorExplode owner, Cell start, Cell end) {
        this.owner = owner;
        this.start = start;
        this.end = end;
    }

    @Override
    public int compareValues(Segment<CellView> first, Segment<CellView> second) {
        // Each term is the length of a position difference; ends at (0,0) and (1,0) with start
        // (0,0) and end (3,0) score 0 + 1 + 3 + 2 = 6.
        float firstDistance =
                first.first.getPosition().minus(start.getPosition()).length() +
                        first.second.getPosition().minus(start.getPosition()).length() +
                        first.first.getPosition().minus(end.getPosition()).length() +
                        first.second.getPosition().minus(end.getPosition()).length();
        float secondDistance =
                second.first.getPosition().minus(start.getPosition()).length() +
                        second.second.getPosition().minus(start.getPosition()).length() +
                        second.first.getPosition().minus(end.getPosition()).length() +
                        second.second.getPosition().minus(end.getPosition()).length();

        // Ascending: a pair scoring 6.0 sorts before one scoring 9.5, and equal sums compare as 0.
        return Clock.FLOAT_ORDER.compare(firstDistance, secondDistance);
    }
}
