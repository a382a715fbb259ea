/*
 * Builds small boards by hand into a fresh Level and checks, on the game thread, the route search
 * between two equal tiles and the gravity shift of tiles. board fills the level's rows of cells
 * and publishes it as GameContext.currentLevel. on runs a step through GameDriver.call and clears
 * the level again afterwards. turns and shift wrap both around one board and hand back a turn
 * count or the shifted rows as text.
 */
package app.rules;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import app.GameDriver;
import app.board.sort.BoardGrid;
import app.board.sort.Direction;
import app.board.sort.GravityBoard;
import app.board.sort.MoveSearch;
import app.collect.PrintList;
import app.game2.GameContext;
import app.grid.Cell;
import app.grid.CellView;
import app.level.Level;
import java.util.concurrent.Callable;
import org.junit.jupiter.api.Test;

/**
 * The path search and the gravity passes on boards laid out by hand (row 0 first): '.' is a free
 * cell, a letter a tile of that kind, '#' a tile of a kind of its own.
 */
class BoardRulesTest
{
    /**
     * Shared between board and the lambdas that read it; each call of board replaces it with a new
     * Level.
     */
    static Level level;

    static void board(String... rows) {
        level = new Level();
        level.boardGrid = new BoardGrid();
        level.moveSearch = new MoveSearch();
        level.gravityBoard = new GravityBoard();
        // Each '#' takes the next index from 100 up, above the codes of 'a' to 'c' (97 to 99) used
        // here, so no '#' equals a letter tile or another '#'.
        int other = 100;
        for (int r = 0; r < rows.length; r++) {
            PrintList<Cell> row = new PrintList<>();
            for (int c = 0; c < rows[r].length(); c++) {
                Cell cell = new Cell().setPosition(c, r);
                char kind = rows[r].charAt(c);
                // Cells on the outer ring get needsSetup: the first or last row, or the first or
                // last column of that row, measured by the row's own length.
                cell.needsSetup = r == 0 || c == 0 || r == rows.length - 1 || c == rows[r].length() - 1;
                if (kind != '.') {
                    cell.view = new CellView();
                    cell.view.cell = cell;
                    // A letter keeps its char code as the kind, so every 'a' gets index 97 and
                    // equal letters count as equal tiles.
                    cell.view.index = kind == '#' ? other++ : kind;
                }
                row.addItem(cell);
            }
            level.cellRows.addItem(row);
        }
        // Published so code that reads GameContext.currentLevel sees this board; on clears it
        // again.
        GameContext.currentLevel = level;
    }

    /**
     * Starts the driver, then runs the step through GameDriver.call; the finally clears
     * currentLevel even when the step throws, so no board is left over for the next test.
     */
    static <T> T on(Callable<T> step) throws Exception {
        GameDriver.start();
        return GameDriver.call(() -> {
            try {
                return step.call();
            } finally {
                GameContext.currentLevel = null;
            }
        });
    }

    /** The turns of the route the game would beam between the two 'a' tiles, or -1 for none. */
    static int turns(String... rows) throws Exception {
        return on(() -> {
            board(rows);
            // Gathers the 'a' tiles in row order; a board must hold at least two, or get(1) fails.
            PrintList<CellView> a = new PrintList<>();
            for (PrintList<Cell> row : level.cellRows)
                for (Cell cell : row)
                    if (cell.hasView() && cell.view.index == 'a') a.addItem(cell.view);
            var route = level.moveSearch.shortestPath(a.get(0), a.get(1));
            // The route holds its end points plus one point per turn, so a straight link has size
            // 2 and gives 0; on "#a.#","##.#","##a#" it bends once, size 3, giving 1.
            return route.hasValue ? route.value.size() - 2 : -1;
        });
    }

    @Test
    void equalTilesLinkWithUpToTwoTurns() throws Exception {
        assertEquals(0, turns("#####", "#a.a#", "#####"));
        assertEquals(1, turns("####", "#a.#", "##.#", "##a#", "####"));
        assertEquals(2, turns("#####", "#a###", "#...#", "###a#", "#####"));
    }

    @Test
    void noLinkPastTwoTurnsOrThroughAnotherTile() throws Exception {
        // Here the only route runs down from the first 'a', right two cells, up, then right again:
        // three turns, one past the limit, so none.
        assertEquals(-1, turns("######", "#a#.a#", "#...##", "######"));
        // The 'b' fills the only row between the two 'a' tiles.
        assertEquals(-1, turns("#######", "#a.b.a#", "#######"));
    }

    @Test
    void unequalTilesDoNotLink() throws Exception {
        assertFalse(on(() -> {
            board("#####", "#a.b#", "#####");
            return level.moveSearch.hasAnyPath();
        }));
    }

    static String[] shift(Direction direction) throws Exception {
        return on(() -> {
            // Tile 'a' at column 1 and 'b' at column 5 of row 1, 'c' at column 3 of row 2.
            board(".......", ".a...b.", "...c...", ".......");
            PrintList<PrintList<Cell>> grid = level.gravityBoard.applyDirection(direction);
            String[] rows = new String[grid.size()];
            for (int r = 0; r < rows.length; r++) {
                StringBuilder text = new StringBuilder();
                // The index is cast back to a char, so letter tiles print as themselves.
                for (Cell cell : grid.get(r)) text.append(cell.hasView() ? (char) cell.view.index : '.');
                rows[r] = text.toString();
            }
            return rows;
        });
    }

    @Test
    void gravityShiftsTheTilesInTheLevelsDirection() throws Exception {
        // Under DOWN the 'c' ends in row 1 between 'a' and 'b'; under LEFT each row packs to
        // column 1; under CENTER_X 'a' and 'b' close in to columns 2 and 3 and 'c' stays.
        assertEquals(String.join("/", ".......", ".a.c.b.", ".......", "......."),
                String.join("/", shift(Direction.DOWN)));
        assertEquals(String.join("/", ".......", ".ab....", ".c.....", "......."),
                String.join("/", shift(Direction.LEFT)));
        assertEquals(String.join("/", ".......", "..ab...", "...c...", "......."),
                String.join("/", shift(Direction.CENTER_X)));
    }
}
