/*
 * Scores one merge of two cell views for CellSelector. It clears both views and derives the score
 * from the current multiplier, then raises the multiplier. It adds to score, bonus, combo and
 * piggy coins, sets the reset countdown, grants time and plays the combo effect.
 */
package app.level.select;

import app.board.sort.BattleScene;
import app.callback.PairAction;
import app.game.AngleUtils;
import app.game2.GameContext;
import app.progress.ProgressData;
import app.grid.Cell;
import app.grid.CellView;
import app.timer.countdown.CountdownBase;

public class MergeHandler extends PairAction<CellView, CellView, Boolean, Boolean, Boolean> {
	final CellSelector selector;
	
	public MergeHandler(CellSelector selector) {
		super();
		this.selector = selector;
	}

	@Override
	public void onPair(final CellView view1, final CellView view2, Boolean force, 
			Boolean playEffect, Boolean useTimeFail) {
		
		Cell cell1 = view1.cell;
		Cell cell2 = view2.cell;
		
		cell1.clearView();
		cell2.clearView();
		
		// add the merge score
		int score = AngleUtils.product(this.selector.multiplier, GameContext.scorePerMerge);
		// Example: a score of 10 adds 100 to scoreValue and bonusValue.
		float value = score * 10;
		this.selector.multiplier++;
		GameContext.currentLevel.scoreValue.increase(value);
		GameContext.currentLevel.bonusValue.increase(value);
		
		CountdownBase selectionView = this.selector.selectionView;
		float delay;
		// A forced merge sets the countdown to 10 seconds; otherwise it uses the frame delay.
		if (force) {
			delay = 10.0F;
		} else {
			delay = CellSelector.delayFor(this.selector, this.selector.multiplier);
		}
		selectionView.setDuration(delay);

		ProgressData.ProgressState state = GameContext.progressData.data;
		state.piggyCoins.setValue(Integer.valueOf(state.piggyCoins.getValue().intValue() + score));
		GameContext.currentLevel.comboValue.increase(score);

		float time = this.selector.getGameLevel().timer.getTime();
		// Time is added only if the timer is nonzero or playEffect is set.
		float fixedDelay = time != 0.0F || playEffect.booleanValue() ? GameContext.savedFloatC : 0.0F;
		this.selector.getGameLevel().addTime(fixedDelay);

		BattleScene battleScene = this.selector.getBattleScene();
		long bonusScore = GameContext.currentLevel.bonusValue.getValue().longValue();
		int totalScore = GameContext.progressData.data.piggyCoins.getValue().intValue();
		battleScene.playCombo(cell1, view1, cell2, view2, value, score, bonusScore, totalScore, score,
				force.booleanValue(), useTimeFail.booleanValue());
	}
}
