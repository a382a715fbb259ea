package app.level;

import app.battle.fx.ChainExplode;
import app.battle.fx.Charge;
import app.battle.fx.ColorExplode;
import app.battle.fx.Detonator;
import app.battle.fx.Pulse;
import app.board.sort.BattleScene;
import app.board.sort.BoardGrid;
import app.board.sort.GravityBoard;
import app.board.sort.MoveSearch;
import app.game2.GameContext;
import app.level.input.InputHandler;
import app.level.select.CellSelector;
import app.screen.result.GameLevel;
import app.screen.result.LevelConfig;
import app.screen.result.ResultScreen;
import app.ui.action.Actor;

/**
 * Gives level modules access to the modules of the current level.
 */
public abstract class LevelServices<TLevelModule extends LevelServices> extends Actor<TLevelModule> {
	

	public Charge getCellAssets() {
		return GameContext.currentLevel.chargeFx;
	}
	public LevelConfig getBoardAssets() {
		return GameContext.currentLevel.levelConfig;
	}
	public GameLevel getLayoutHelper() {
		return GameContext.currentLevel.gameLevel;
	}
	public ResultScreen getTileStyles() {
		return GameContext.currentLevel.resultPanel;
	}
	public BattleScene getAnimations() {
		return GameContext.currentLevel.battleScene;
	}
	public GravityBoard getSoundBank() {
		return GameContext.currentLevel.gravityBoard;
	}
	public ChainExplode getEffects() {
		return GameContext.currentLevel.explosionFx;
	}
	public MoveSearch getTextStyles() {
		return GameContext.currentLevel.moveSearch;
	}
	public BoardGrid getLevelData() {
		return GameContext.currentLevel.boardGrid;
	}
	public CellSelector getScoreSystem() {
		return GameContext.currentLevel.cellSelector;
	}
	public InputHandler getInputHandler() {
		return GameContext.currentLevel.inputHandler;
	}
	public Detonator getTimer() {
		return GameContext.currentLevel.bombTimer;
	}
	public ColorExplode getCamera() {
		return GameContext.currentLevel.linkFx;
	}
	public Pulse getPalette() {
		return GameContext.currentLevel.pulseFx;
	}
}
