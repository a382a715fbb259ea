package app.level;

import app.battle.fx.BombTimer;
import app.battle.fx.ChargeFx;
import app.battle.fx.ExplosionFx;
import app.battle.fx.LinkFx;
import app.battle.fx.PulseFx;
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
import app.game2.screen.GameScreen;
import app.game2.ui.layout.Dimens;
import app.grid.Cell;
import app.grid.GridBuilder;
import app.level.input.InputHandler;
import app.level.select.CellSelector;
import app.screen.result.GameLevel;
import app.screen.result.LevelConfig;
import app.screen.result.LevelStarter;
import app.screen.result.ResultPanel;
import app.screen.result.ResultSpeed;
import app.ui.action.Actor;
import level.Grid;
import scene.widgets.GraphicWidget;
import scene.widgets.ImageWidget;

public class Level extends Actor<Level> {
	
	// services
	public BonusScene bonusScene;
	public MoveSearch moveSearch;
	public BattleScene battleScene;
	public BoardGrid boardGrid;
	public GravityBoard gravityBoard;
	public BombTimer bombTimer;
	public LinkFx linkFx;
	public PulseFx pulseFx;
	public ExplosionFx explosionFx;
	public ChargeFx chargeFx;
	public GameLevel gameLevel;
	public LevelStarter levelStarter;
	public LevelConfig levelConfig;
	public ResultSpeed resultSpeed;
	public ResultPanel resultPanel;
	public CellSelector cellSelector;
	public InputHandler inputHandler;
	
	// values
    public LongValue scoreValue = new LongValue();
    public LongValue bonusValue = new LongValue();
    public IntValue comboValue = new IntValue();

	//widgets
	public float cellWidth;
	public float cellHeight;
	public Grid grid;
	public GameBootstrap belowLayer;
	public ImageWidget boardNode;
    public GameBootstrap cellLayer;
    public PrintList<PrintList<Cell>> cellColumns = new PrintList<>();
	
	public boolean ready;

	@Override
	public void onShow() {
		// Publishes this level globally; LevelServices and updateAllCells read it.
		GameContext.musicPlayer = this;
	}
	
	@Override
	public void onHide() {
		// Modules are looked up first so later calls to battleScene and others find them.
		initModules();
		
		GraphicWidget boardSlot = this.delegate.createGraphic(Assets.board);
		boardSlot.setColorAlpha(Layout.baseColor, 0.0F);
		ImageWidget board = (ImageWidget) boardSlot;
		float left = Layout.leftInset(0.0F);
		float top = Layout.topInset(0.0F);
		float right = Layout.rightInset(Dimens.topBarHeight);
		float bottom = Layout.bottomInset(Dimens.topBarWidth);
		board.setWorldBounds(left, top, right, bottom);
		this.boardNode = board;
		
		GameBootstrap belowCellLayer = this.boardNode.getLayer("belowCellLayer");
		this.belowLayer = belowCellLayer;
		GameBootstrap cellLayer = this.boardNode.getLayer("cellParent");
		this.cellLayer = cellLayer;

		// Derived cell width and height are later divided again by grid size in
		// GridBuilder.buildGrid.
		this.cellWidth = this.boardNode.getWidth() / BattleScene.baseDuration / GameUtil.screenScale;
		this.cellHeight = this.boardNode.getHeight() / BattleScene.swapSpeed / GameUtil.screenScale;
	}

	@Override
	public void onRemove() {
		GameContext.musicPlayer = null;
	}

	@Override
	public void onActivate() {
		// grid must be set and onHide must have run, since the build reads cellLayer and cell
		// sizes.
		GridBuilder.buildGrid(this, this.grid);
		float time = this.battleScene.playBoardIntro();
		// run the board cleanup once the intro is over
		draw(this.boardGrid.cleanupTask, time);
	}
	

	public void updateAllCells() {
		// Iterates the global level's lists, not necessarily this one's.
		for (PrintList<Cell> entry : GameContext.musicPlayer.cellColumns) {
			// Works on a reversed copy so the stored order stays unchanged; cells are finished
			// last to first.
			PrintList<Cell> copy = entry.copy();
			copy.reverse();
			for (Cell cell : copy) {
				cell.finish();
			}
		}
	}

	public final void initModules() {
		this.bonusScene = getChildOfType(BonusScene.class);
		this.moveSearch = getChildOfType(MoveSearch.class);
		this.battleScene = getChildOfType(BattleScene.class);
		this.boardGrid = getChildOfType(BoardGrid.class);
		this.gravityBoard = getChildOfType(GravityBoard.class);
		this.bombTimer = getChildOfType(BombTimer.class);
		this.linkFx = getChildOfType(LinkFx.class);
		this.pulseFx = getChildOfType(PulseFx.class);
		this.explosionFx = getChildOfType(ExplosionFx.class);
		this.chargeFx = getChildOfType(ChargeFx.class);
		this.gameLevel = getChildOfType(GameLevel.class);
		this.levelStarter = getChildOfType(LevelStarter.class);
		this.levelConfig = getChildOfType(LevelConfig.class);
		this.resultSpeed = getChildOfType(ResultSpeed.class);
		this.resultPanel = getChildOfType(ResultPanel.class);
		this.cellSelector = getChildOfType(CellSelector.class);
		this.inputHandler = getChildOfType(InputHandler.class);
	}

	public Level showLevelTitle() {
		this.levelStarter.setupLevel();
		
		// show the level title
		int index = ((GameScreen.State) GameContext.currentScreen.model).progress.levelIndex.get().intValue() + 1;
		StringBuilder sb = new StringBuilder();
		sb.append("Level ")
		.append(index);
		String msg = sb.toString();
		this.battleScene.showMessage(msg, true);
		
		return this;
	}
	
}
