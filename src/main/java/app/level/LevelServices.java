package app.level;

import app.battle.fx.BombTimer;
import app.battle.fx.ChargeFx;
import app.battle.fx.ExplosionFx;
import app.battle.fx.LinkFx;
import app.battle.fx.PulseFx;
import app.board.sort.BattleScene;
import app.board.sort.BoardGrid;
import app.board.sort.GravityBoard;
import app.board.sort.MoveSearch;
import app.game2.GameContext;
import app.level.input.InputHandler;
import app.level.select.CellSelector;
import app.screen.result.GameLevel;
import app.screen.result.LevelConfig;
import app.screen.result.ResultPanel;
import app.ui.action.Actor;

/**
 * Gives level modules access to the modules of the current level.
 */
public abstract class LevelServices<TLevelModule extends LevelServices> extends Actor<TLevelModule> {
	

	public ChargeFx getCellAssets() {
		return GameContext.musicPlayer.chargeFx;
	}
	public LevelConfig getBoardAssets() {
		return GameContext.musicPlayer.levelConfig;
	}
	public GameLevel getLayoutHelper() {
		return GameContext.musicPlayer.gameLevel;
	}
	public ResultPanel getTileStyles() {
		return GameContext.musicPlayer.resultPanel;
	}
	public BattleScene getAnimations() {
		return GameContext.musicPlayer.battleScene;
	}
	public GravityBoard getSoundBank() {
		return GameContext.musicPlayer.gravityBoard;
	}
	public ExplosionFx getEffects() {
		return GameContext.musicPlayer.explosionFx;
	}
	public MoveSearch getTextStyles() {
		return GameContext.musicPlayer.moveSearch;
	}
	public BoardGrid getLevelData() {
		return GameContext.musicPlayer.boardGrid;
	}
	public CellSelector getScoreSystem() {
		return GameContext.musicPlayer.cellSelector;
	}
	public InputHandler getInputHandler() {
		return GameContext.musicPlayer.inputHandler;
	}
	public BombTimer getTimer() {
		return GameContext.musicPlayer.bombTimer;
	}
	public LinkFx getCamera() {
		return GameContext.musicPlayer.linkFx;
	}
	public PulseFx getPalette() {
		return GameContext.musicPlayer.pulseFx;
	}
}
