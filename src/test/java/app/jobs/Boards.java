package app.jobs;

import static app.GameDriver.call;
import static app.GameDriver.waitUntil;

import app.GameDriver;
import app.collect.Segment;
import app.game2.GameContext;
import app.grid.CellView;

/** Taps on the board of the level being played, with the real mouse. */
final class Boards
{
    private Boards() {}

    static int tiles() throws Exception {
        return call(() -> GameContext.currentLevel.boardGrid.collectCells().size());
    }

    /** How many tiles on the board are so marked. */
    static int count(java.util.function.Predicate<CellView> marked) throws Exception {
        return call(() -> {
            int n = 0;
            for (CellView view : GameContext.currentLevel.boardGrid.collectCells()) if (marked.test(view)) n++;
            return n;
        });
    }

    static void tapTile(CellView view) throws Exception {
        GameDriver.tap(call(() -> view.cell.tileSprite.graphic));
    }

    /** Taps two equal tiles that a path of at most two turns links, and waits until they clear. */
    static void linkAPair() throws Exception {
        // At most three attempts: the first two wait 4 s for the board to shrink, the third 10 s
        // and then rethrows.
        for (int attempt = 1; ; attempt++) {
            waitUntil(10, () -> GameContext.currentLevel.moveSearch.firstReachablePair() != null);
            Segment<CellView> pair = call(() -> GameContext.currentLevel.moveSearch.firstReachablePair());
            // Counted before the taps, so success means at least one tile has gone.
            int before = tiles();
            tapTile(pair.first);
            tapTile(pair.second);
            try {
                waitUntil(attempt < 3 ? 4 : 10, () -> GameContext.currentLevel.boardGrid.collectCells().size() < before);
                return;
            } catch (AssertionError e) {
                if (attempt == 3) throw e;
                // The tiles moved between the taps (a fall or a reshuffle): let go of the selection, look again.
                CellView selected = call(() -> GameContext.currentLevel.cellSelector.selectedCell);
                // Tapping the selected tile again deselects it, so the next attempt starts with no
                // selection.
                if (selected != null) tapTile(selected);
            }
        }
    }
}
