/*
 * Answers board questions over GameContext.currentLevel.cellRows, indexed as [row][column], and
 * switches the gameplay systems on and off as one group. Only cells that have a view take part in
 * matching. startAnimations sets running and stopAnimations clears it. onUpdate checks running
 * every frame to end the level when the timer reaches zero.
 */
package app.board.sort;

import app.common.Direction;
import app.collect.PrintList;
import app.collect.Segment;
import app.events.callbacks.Action;
import app.grid.Cell;
import app.grid.CellView;
import app.level.LevelServices;
import app.game2.GameContext;

public class BoardGrid extends LevelServices<BoardGrid> {

  public Action cleanupTask = new GameUpdate(this);
  public Action spawnTask = new RetryAction(this);
  public Action refreshTask = new PauseAction(this);
  public boolean running;

  @Override
  public void onUpdate() {
    if (running) {
      if (GameContext.currentLevel.ready) {
        // stopAnimations clears running, so onTimeUp fires once rather than on every frame the
        // timer reads 0.
        if (getGameLevel().timer.getTime() == 0) {
          stopAnimations();
          getGameLevel().onTimeUp();
        }
      }
    }
  }

  public boolean sameTile(CellView a, CellView b) {
    return a.index == b.index;
  }

  // True when the point lies on the outer ring of a width x height area.
  public boolean isOutOfBounds(int x, int y, int width, int height) {
    return x <= 0 || x >= width - 1 || y <= 0 || y >= height - 1;
  }

  public boolean hasNeighbor(Cell cell, Direction offset) {
    return hasCell(cell.column + offset.ToX(), cell.row + offset.ToY());
  }

  /**
   * Row y is checked first because rows are looked up first, and each row's own length then bounds
   * x.
   */
  public boolean hasCell(int x, int y) {
    return GameContext.currentLevel.cellRows.isValidIndex(y)
        && GameContext.currentLevel.cellRows.get(y).isValidIndex(x);
  }

  /**
   * There is no bounds check here, so call hasNeighbor first; otherwise an invalid row or column
   * reaches get.
   */
  public Cell neighborAt(Cell p, Direction offset) {
    return GameContext.currentLevel.cellRows.get(p.row + offset.ToY()).get(p.column + offset.ToX());
  }

  public void startAnimations() {
    running = true;
    getGameLevel().resumeLevel();
    getDetonator().enable();
    getColorExplode().enable();
    getPulse().enable();
    getChainExplode().enable();
    getCellSelector().enableSelection();
    getCharge().activate();
  }

  public void stopAnimations() {
    running = false;
    getGameLevel().pauseLevel();
    getDetonator().disable();
    getColorExplode().disable();
    getPulse().disable();
    getChainExplode().disable();
    getCellSelector().disableSelection();
    getCharge().deactivate();
  }

  public void reloadCells() {
    if (GameContext.currentLevel.ready) {
      getGameLevel().completeLevel();
    }
  }

  public void refreshBoard() {
    if (GameContext.currentLevel.ready) {
      getResultScreen().pushState();
    }
  }

  // Shuffles the visible cells and pairs up cells with the same index, stopping at count pairs.
  public PrintList<Segment<CellView>> findPairs(int count) {
    PrintList<Segment<CellView>> result =
        new PrintList<Segment<CellView>>();
    // A head whose tile index has no other match is dropped. With three views of one index, only
    // one pair forms; for example, indices 2, 2, 2 and 5 yield one pair.
    PrintList<CellView> pool = collectCells();
    pool.shuffle();
    while (pool.size() > 0) {
      CellView head = pool.removeFirst();
      for (final CellView view : pool) {
        if (sameTile(head, view)) {
          // The inner loop breaks right after this removal, so iteration never continues over the
          // changed pool.
          pool.remove(view);
          Segment<CellView> pair = new Segment<CellView>(head, view);
          result.addItem(pair);
          break;
        }
      }
      if (result.size() == count) {
        break;
      }
    }
    return result;
  }

  /**
   * The result includes head itself whenever head is still on the board.
   */
  public PrintList<CellView> findMatches(CellView head) {
    PrintList<CellView> matches = new PrintList<CellView>();
    for (CellView view : collectCells()) {
      if (sameTile(view, head)) {
        matches.addItem(view);
      }
    }
    return matches;
  }

  public PrintList<CellView> collectCells() {
    PrintList<CellView> items = new PrintList<CellView>();
    for (PrintList<Cell> row : GameContext.currentLevel.cellRows) {
      for (final Cell g : row) {
        if (g.hasView()) {
          items.addItem(g.view);
        }
      }
    }
    return items;
  }

  public void onCellCleared(CellView cell) {}
}
