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
		return GameContext.musicPlayer.chargeFx;
	}
	public LevelConfig getLevelConfig() {
		return GameContext.musicPlayer.levelConfig;
	}
	public GameLevel getGameLevel() {
		return GameContext.musicPlayer.gameLevel;
	}
	public ResultScreen getResultScreen() {
		return GameContext.musicPlayer.resultPanel;
	}
	public BattleScene getBattleScene() {
		return GameContext.musicPlayer.battleScene;
	}
	public GravityBoard getGravityBoard() {
		return GameContext.musicPlayer.gravityBoard;
	}
	public ChainExplode getChainExplode() {
		return GameContext.musicPlayer.explosionFx;
	}
	public MoveSearch getMoveSearch() {
		return GameContext.musicPlayer.moveSearch;
	}
	public BoardGrid getBoardGrid() {
		return GameContext.musicPlayer.boardGrid;
	}
	public CellSelector getCellSelector() {
		return GameContext.musicPlayer.cellSelector;
	}
	public TileShuffler getTileShuffler() {
		return GameContext.musicPlayer.tileShuffler;
	}
	public Detonator getDetonator() {
		return GameContext.musicPlayer.bombTimer;
	}
	public ColorExplode getColorExplode() {
		return GameContext.musicPlayer.linkFx;
	}
	public Pulse getPulse() {
		return GameContext.musicPlayer.pulseFx;
	}
}
