/*
 * Applies a gravity-like shift to the current level's cell grid in the stored direction. The grid
 * without its outer ring is swept by the SortPass chosen for the direction until stable, and the
 * result is written back inside the ring. performMove then stores the new grid in the shared level
 * state, stamps each cell with its new indices and schedules the move animation. All state is read
 * from and written to GameContext.
 */
package app.board.sort;

import app.collect.IndexedItem;
import app.collect.PrintList;
import app.collect.ZipEntry;
import app.game2.GameContext;
import app.grid.Cell;
import app.level.LevelServices;

public class GravityBoard extends LevelServices<GravityBoard> {
    /**
     * The pass classes hold no fields, so one shared instance per pass serves every board.
     */
    public static SortPass downPass = new SwapDownPass();
    public static SortPass upPass = new SwapUpPass();
    public static SortPass leftPass = new SwapRightPass();
    public static SortPass rightPass = new SwapLeftPass();
    public static SortPass centerXPass = new CenterOutXPass();
    public static SortPass centerYPass = new CenterOutYPass();
    public static SortPass outXPass = new HalfOutXPass();
    public static SortPass outYPass = new HalfOutYPass();

    public final PrintList<PrintList<Cell>> applyDirection(Direction direction) {
        SortPass exchanger = Direction.ToExchanger(direction);
        // Only the inner cells are swept, so cells in the outer ring never take part in a swap.
        PrintList<PrintList<Cell>> swapped = exchanger.sortUntilStable(innerGrid());
        return rebuildGrid(swapped);
    }

    public final PrintList<PrintList<Cell>> rebuildGrid(PrintList<PrintList<Cell>> swapped) {
        // The new grid has the full size, with only cells reporting isMovable copied over. The
        // interior is then overwritten at an offset of one, so a swapped cell at (0,0) lands at
        // (1,1).
        PrintList<PrintList<Cell>> result = copyFixedCells();
        for (int y = 0; y < swapped.size(); y++) {
            for (int x = 0; x < swapped.get(y).size(); x++) {
                result.get(y + 1).set(x + 1, swapped.get(y).get(x));
            }
        }
        return result;
    }

    public void performMove(boolean immediate) {
        // Returns with no change when the direction maps to no pass.
        if (!canMove()) return;

        // The grid must be replaced before syncPositions, which stamps cells with their indices in
        // the new rows.
        GameContext.currentLevel.cellRows = applyDirection(GameContext.progressData.data.level.state.direction);
        syncPositions();
        // An immediate move starts the animation at once and runs it for 0.3 instead of waiting
        // 0.2 and running for 0.2.
        float delay = immediate ? 0.0f : 0.2f;
        float duration = immediate ? 0.3f : 0.2f;
        runAction(new MoveAnimation(this, duration), delay);
        GameContext.currentLevel.updateAllCells();
    }

    public boolean canMove() {
        return Direction.ToExchanger(GameContext.progressData.data.level.state.direction) != null;
    }

    public final PrintList<PrintList<Cell>> innerGrid() {
        PrintList<PrintList<Cell>> result = new PrintList<>();
        // Skips the first and last row and, in each row, the first and last cell, so a 6 by 6 grid
        // yields 4 by 4.
        for (int y = 1; y < GameContext.currentLevel.cellRows.size() - 1; y++) {
            PrintList<Cell> row = new PrintList<>();
            result.addItem(row);
            for (int x = 1; x < GameContext.currentLevel.cellRows.get(y).size() - 1; x++) {
                row.addItem(GameContext.currentLevel.cellRows.get(y).get(x));
            }
        }
        return result;
    }

    public final PrintList<PrintList<Cell>> copyFixedCells() {
        PrintList<PrintList<Cell>> result = new PrintList<>();
        for (PrintList<Cell> inputRow : GameContext.currentLevel.cellRows) {
            PrintList<Cell> resultRow = new PrintList<>();
            // setSize gives each row the input row's length so that set by index works here and in
            // rebuildGrid.
            resultRow.setSize(inputRow.size());
            result.addItem(resultRow);
        }
        for (ZipEntry<PrintList<Cell>, PrintList<Cell>> pair : PrintList.zip(GameContext.currentLevel.cellRows, result)) {
            for (int x = 0; x < pair.a.size(); x++) {
                if (!pair.a.get(x).isMovable()) continue;
                pair.b.set(x, pair.a.get(x));
            }
        }
        return result;
    }

    public final void syncPositions() {
        for (IndexedItem<PrintList<Cell>> row : GameContext.currentLevel.cellRows.indexed()) {
            for (IndexedItem<Cell> cellItem : row.item.indexed()) {
                Cell cell = cellItem.item;
                // The position is given as column index, then row index.
                cell.setPosition(cellItem.index, row.index);
            }
        }
    }

    public abstract static class SortPass {
        public abstract void sweep(PrintList<PrintList<Cell>> previousResult);

        // Repeats the sweep until it no longer changes the grid
        public final PrintList<PrintList<Cell>> sortUntilStable(PrintList<PrintList<Cell>> original) {
            // Each sweep runs on a fresh copy so differs can compare it with the previous grid.
            // The loop ends at the first sweep that changes nothing.
            PrintList<PrintList<Cell>> previous = PrintList.copyEach(original);
            while (true) {
                PrintList<PrintList<Cell>> result = PrintList.copyEach(previous);
                sweep(result);
                if (!PrintList.differs(previous, result)) break;
                previous = result;
            }
            return previous;
        }
    }
}
