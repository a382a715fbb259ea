package app.level.input;

import app.collect.PrintList;
import app.events.callbacks.Action;
import app.grid.CellView;
import app.level.LevelServices;

/**
 * Takes over a board on which no pair can be linked: the tiles left are dealt out again and the
 * move loop goes on after the delay.
 */
public class TileShuffler extends LevelServices<TileShuffler> {

	/**
	 * The indices of the remaining views are shuffled among them; the board fades out and back in
	 * with the new tiles before task runs.
	 */
	public void reshuffle(Action task, float seconds) {
		PrintList<CellView> views = getBoardGrid().collectCells();
		// The shuffled indices are the board's own, so every index stays on the board as often as
		// before; only positions change.
		PrintList<Integer> indices = new PrintList<Integer>();
		for (CellView view : views) {
			indices.addItem(Integer.valueOf(view.index));
		}
		indices.shuffle();
		for (CellView view : views) {
			// removeFirst never runs dry, since indices holds one entry per view.
			view.setIndex(indices.removeFirst().intValue());
		}
		getBattleScene().scheduleClear(views, 0.0F);
		runAction(task, seconds);
	}
}
