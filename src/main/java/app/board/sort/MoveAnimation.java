/*
 * Action that tweens every cell of the current level whose position differs from its bounds toward
 * those bounds, over the given duration with in-out easing. GravityBoard schedules it after each
 * move.
 */
package app.board.sort;

import app.events.callbacks.Action;
import app.collect.IndexedItem;
import app.collect.PrintList;
import app.game2.GameContext;
import elnedor.Vector2;
import app.grid.Cell;
import app.animation.easing.EasingType;

public class MoveAnimation implements Action {
    public final GravityBoard board;
    public final float duration;

    public MoveAnimation(GravityBoard board, float duration) {
        this.board = board;
        this.duration = duration;
    }

    @Override
    public void run() {
        for (IndexedItem<PrintList<Cell>> row : GameContext.currentLevel.cellRows.indexed()) {
            for (IndexedItem<Cell> cellItem : row.item.indexed()) {
                Cell cell = cellItem.item;
                Vector2 currentPosition = cell.getPosition();
                Vector2 boundsPosition = cell.getBounds();
                // Cells already at their bounds get no tween, so they stay still.
                if (!currentPosition.equals(boundsPosition)) {
                    cell.moveTo(boundsPosition, duration).setEasing(EasingType._2_InOut);
                }
            }
        }
    }
}
