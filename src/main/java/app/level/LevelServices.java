/*
 * The getters read GameContext.currentLevel on every call, so a module always reaches the level
 * shown now, not the one it was made for. Between onRemove and the next onShow that field is null
 * and any getter call throws NullPointerException. Each result is only set once Level.initModules
 * has run.
 */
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
import app.level.input.TileShuffler;
import app.level.select.CellSelector;
import app.screen.result.GameLevel;
import app.screen.result.LevelConfig;
import app.screen.result.ResultScreen;
import app.ui.action.Actor;

/**
 * Gives level modules access to the modules of the current level.
 */
public abstract class LevelServices<TLevelModule extends LevelServices> extends Actor<TLevelModule> {
	

	public Charge getCharge() {
		return GameContext.currentLevel.chargeFx;
	}
	public LevelConfig getLevelConfig() {
		return GameContext.currentLevel.levelConfig;
	}
	public GameLevel getGameLevel() {
		return GameContext.currentLevel.gameLevel;
	}
	public ResultScreen getResultScreen() {
		return GameContext.currentLevel.resultPanel;
	}
	public BattleScene getBattleScene() {
		return GameContext.currentLevel.battleScene;
	}
	public GravityBoard getGravityBoard() {
		return GameContext.currentLevel.gravityBoard;
	}
	/**
	 * Several getters read fields with other names: explosionFx here, then bombTimer, linkFx and
	 * pulseFx below.
	 */
	public ChainExplode getChainExplode() {
		return GameContext.currentLevel.explosionFx;
	}
	public MoveSearch getMoveSearch() {
		return GameContext.currentLevel.moveSearch;
	}
	public BoardGrid getBoardGrid() {
		return GameContext.currentLevel.boardGrid;
	}
	public CellSelector getCellSelector() {
		return GameContext.currentLevel.cellSelector;
	}
	public TileShuffler getTileShuffler() {
		return GameContext.currentLevel.tileShuffler;
	}
	public Detonator getDetonator() {
		return GameContext.currentLevel.bombTimer;
	}
	public ColorExplode getColorExplode() {
		return GameContext.currentLevel.linkFx;
	}
	public Pulse getPulse() {
		return GameContext.currentLevel.pulseFx;
	}
}
