/*
 * Owns one level's modules, board widgets, scores and cell grid. onShow registers the level in
 * GameContext.currentLevel, which LevelServices getters read. onHide adds every module, creates
 * the board and measures it in cells. onActivate then builds the grid from those measurements and
 * starts the intro. onRemove clears the registration, so module lookups through it fail until
 * another level is shown.
 */
package app.level;

import app.battle.fx.ChainExplode;
import app.battle.fx.Charge;
import app.battle.fx.ColorExplode;
import app.battle.fx.Detonator;
import app.battle.fx.Pulse;
import app.board.sort.BattleScene;
import app.board.sort.BoardGrid;
import app.board.sort.BonusScene;
import app.board.sort.GravityBoard;
import app.board.sort.MoveSearch;
import app.collect.PrintList;
import app.config.value2.IntValue;
import app.config.value2.LongValue;
import app.game.Assets;
import app.game.GameUtil;
import app.game.Layout;
import app.game2.GameBootstrap;
import app.game2.GameContext;
import app.grid.Cell;
import app.grid.GridBuilder;
import app.level.input.TileShuffler;
import app.level.select.CellSelector;
import app.piggy.screen.GameHud;
import app.screen.result.GameLevel;
import app.screen.result.LevelConfig;
import app.screen.result.LevelStarter;
import app.screen.result.ResultScreen;
import app.screen.result.SpeedEffect;
import app.ui.action.Actor;
import level.Grid;
import scene.widgets.ImageWidget;

public class Level extends Actor<Level> {
	
	// services
	public BonusScene bonusScene;
	public MoveSearch moveSearch;
	public BattleScene battleScene;
	public BoardGrid boardGrid;
	public GravityBoard gravityBoard;
	public Detonator bombTimer;
	public ColorExplode linkFx;
	public Pulse pulseFx;
	public ChainExplode explosionFx;
	public Charge chargeFx;
	public GameLevel gameLevel;
	public LevelStarter levelStarter;
	public LevelConfig levelConfig;
	public SpeedEffect resultSpeed;
	public ResultScreen resultPanel;
	/**
	 * Set by initModules; Cell.attachView reads it to wire each click.
	 */
	public CellSelector cellSelector;
	public TileShuffler tileShuffler;
	
	// values
    public LongValue scoreValue = new LongValue();
    public LongValue bonusValue = new LongValue();
    public IntValue comboValue = new IntValue();

	//widgets
	public float cellWidth;
	public float cellHeight;
	/**
	 * Must be set before onActivate, which builds the cells from it.
	 */
	public Grid grid;
	public GameBootstrap belowLayer;
	public ImageWidget boardNode;
    public GameBootstrap cellLayer;
    /**
     * Indexed by row, then column, and filled by GridBuilder.buildGrid.
     */
    public PrintList<PrintList<Cell>> cellRows = new PrintList<>();
	
	public boolean ready;

	@Override
	public void onShow() {
		GameContext.currentLevel = this;
	}
	
	@Override
	public void onHide() {
		// The modules are created and registered first so later calls to battleScene and others
		// find them.
		initModules();
		
		// Starts fully transparent, using the base color.
		ImageWidget board = this.delegate.createImage(Assets.board);
		board.setColorAndAlpha(Layout.baseColor, 0.0F);
		float left = Layout.leftInset(0.0F);
		float top = Layout.topInset(0.0F);
		float right = Layout.rightInset(GameHud.topBarHeight);
		float bottom = Layout.bottomInset(GameHud.topBarWidth);
		board.setWorldBounds(left, top, right, bottom);
		this.boardNode = board;
		
		GameBootstrap belowCellLayer = this.boardNode.findNode("belowCellLayer");
		this.belowLayer = belowCellLayer;
		GameBootstrap cellLayer = this.boardNode.findNode("cellParent");
		this.cellLayer = cellLayer;

		// Example: a board 600 wide, cellSpacingX 60 and screenScale 1.25 give a cellWidth of 8.
		this.cellWidth = this.boardNode.getWidth() / BattleScene.cellSpacingX / GameUtil.screenScale;
		this.cellHeight = this.boardNode.getHeight() / BattleScene.cellSpacingY / GameUtil.screenScale;
	}

	@Override
	public void onRemove() {
		GameContext.currentLevel = null;
	}

	@Override
	public void onActivate() {
		// Relies on onHide having set cellLayer, the cell sizes and battleScene.
		GridBuilder.buildGrid(this, this.grid);
		// The intro's duration sets when the board cleanup runs.
		float time = this.battleScene.playLevelIntro();
		// run the board cleanup once the intro is over
		runAction(this.boardGrid.cleanupTask, time);
	}
	

	/**
	 * Reversing a copy visits each row from last column to first, while cellRows keeps column
	 * order.
	 */
	public void updateAllCells() {
		for (PrintList<Cell> entry : GameContext.currentLevel.cellRows) {
			PrintList<Cell> copy = entry.copy();
			copy.reverse();
			for (Cell cell : copy) {
				cell.finish();
			}
		}
	}

	/**
	 * Each module is added as a component and kept in a field; LevelServices getters return these
	 * fields, so they stay null until this runs.
	 */
	public final void initModules() {
		this.bonusScene = getValue().addComponent(BonusScene.class);
		this.moveSearch = getValue().addComponent(MoveSearch.class);
		this.battleScene = getValue().addComponent(BattleScene.class);
		this.boardGrid = getValue().addComponent(BoardGrid.class);
		this.gravityBoard = getValue().addComponent(GravityBoard.class);
		this.bombTimer = getValue().addComponent(Detonator.class);
		this.linkFx = getValue().addComponent(ColorExplode.class);
		this.pulseFx = getValue().addComponent(Pulse.class);
		this.explosionFx = getValue().addComponent(ChainExplode.class);
		this.chargeFx = getValue().addComponent(Charge.class);
		this.gameLevel = getValue().addComponent(GameLevel.class);
		this.levelStarter = getValue().addComponent(LevelStarter.class);
		this.levelConfig = getValue().addComponent(LevelConfig.class);
		this.resultSpeed = getValue().addComponent(SpeedEffect.class);
		this.resultPanel = getValue().addComponent(ResultScreen.class);
		this.cellSelector = getValue().addComponent(CellSelector.class);
		this.tileShuffler = getValue().addComponent(TileShuffler.class);
	}

	/**
	 * Example: a stored levelIndex of 0 shows "Level 1". The level is returned so calls can be
	 * chained.
	 */
	public Level showLevelTitle() {
		this.levelStarter.setupLevel();
		
		// show the level title
		int index = GameContext.progressData.data.level.levelIndex.getValue().intValue() + 1;
		StringBuilder sb = new StringBuilder();
		sb.append("Level ")
		.append(index);
		String msg = sb.toString();
		this.battleScene.showMessage(msg, true);
		
		return this;
	}
	
}
