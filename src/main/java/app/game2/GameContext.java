/*
 * Keeps game-wide state in static fields: screens and the menu factory built once when the class
 * initialises, popups, palette, level, font and progress assigned later by the init and load
 * methods, and tuning values filled by loadSettings. The size helpers computeHudY, getScale,
 * getButtonSize and getPanelSize branch on isTablet, which reads the device size class. The board
 * animation helpers act on currentLevel only while it exists and is visible.
 */
package app.game2;

import app.binding.base.EntityBinding;
import app.config.ConfigValues;
import app.game.AngleUtils;
import app.game.GameConfig;
import app.game.GameUtil;
import app.hud.Anchor;
import scene.widgets.ImageWidget;
import colors.ColorPalette;
import colors.MenuFactory;
import app.level.Level;
import device.DeviceInfo;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import app.progress.ProgressData;
import game.listeners.ConfirmScreen;
import game.listeners.GameScreen;
import game.listeners.HudScreen;
import game.listeners.MenuScreen;
import game.listeners.SplashMenuScreen;
import game.listeners.PauseScreen;
import game.listeners.ResultScreen;
import game.listeners.RoundActions;
import game.listeners.RoundScreen;
import game.listeners.ShopScreen;
import game.listeners.StepScreen;
import app.piggy.screen.ExitPopup;
import app.piggy.screen.LevelResultScreen;
import app.piggy.screen.OutOfTimePopup;
import app.piggy.screen.PauseDialog;
import app.piggy.screen.PiggyBankPopup;
import app.piggy.screen.RateDialog;
import app.piggy.screen.SettingDialog;
import app.piggy.screen.TutorialScreen;
import app.piggy.screen.UpdatePopup;

public class GameContext extends GameUtil
{
  public static final Anchor defaultAlignment;
  public static final EntityBinding normalFontBinding;
  public static final SplashMenuScreen splashMenuScreen;
  public static final GameScreen gameScreen;
  public static final ConfirmScreen confirmScreen;
  public static final RoundScreen roundScreen;
  public static final PauseScreen pauseScreen;
  public static final RoundActions roundActions;
  public static final ResultScreen resultScreen;
  public static final MenuScreen menuScreen;
  public static final StepScreen stepScreen;
  public static final ShopScreen shopScreen;
  public static final HudScreen hudScreen;
  public static final MenuFactory menuFactory;
  public static PiggyBankPopup piggyBankPopup;
  public static SettingDialog settingDialog;
  public static RateDialog rateDialog;
  public static TutorialScreen tutorialScreen;
  public static UpdatePopup updatePopup;
  public static ExitPopup exitPopup;
  public static ColorPalette colorPalette;
  public static Level currentLevel;
  public static float minTimeBonus;
  public static float savedFloatC;
  public static float savedFloatD;
  public static float savedFloatE;
  public static int maxComboLevel;
  public static int savedIntG;
  public static int scorePerMerge;
  public static ProgressData progressData;
  public static BitmapFont normalFont;
  public static OutOfTimePopup outOfTimePopup;
  public static LevelResultScreen levelResultScreen;
  public static PauseDialog pauseDialog;
  
  public GameContext() {}
  
  /**
   * Throws if initProgress has not run, since progressData starts null.
   */
  public static final void disposeManager()
  {
    progressData.clear();
  }
  
  public static final void initColorPalette()
  {
    colorPalette = new ColorPalette();
  }
  
  /**
   * Must run before NormalFontBinding is read, or computeValue yields null.
   */
  public static final void loadNormalFont()
  {
    normalFont = loadFont("nor");
  }
  
  public static final float computeHudY(ImageWidget hudImage)
  {
    // On a tablet the offset comes from fitting the HUD image to height 270; elsewhere it is fixed
    // at -12.
    return isTablet() ? hudImage.fitHeight(270.0F) : -12.0F;
  }
  
  public static final void initProgress()
  {
    progressData = new ProgressData();
  }
  
  public static final boolean isTablet()
  {
    // Only size class 3 counts as a tablet; every other class gets the phone values.
    return DeviceInfo.getSizeClass() == 3;
  }
  
  public static final void loadSettings()
  {
    // Ids 27 to 32 come from ResourceIds in declaration order, so reordering that class changes
    // which setting each field here receives.
    minTimeBonus = getLevelFloat(ResourceIds.resourceId27);
    savedFloatC = getLevelFloat(ResourceIds.resourceId28);
    savedFloatD = getLevelFloat(ResourceIds.resourceId29);
    // The level string for id 30 is passed to ConfigValues.getFloat as the key, with the level
    // float for the same id as the second argument.
    savedFloatE = ConfigValues.getFloat(getLevelString(ResourceIds.resourceId30), getLevelFloat(ResourceIds.resourceId30));
    maxComboLevel = getLevelInt(ResourceIds.resourceId31);
    savedIntG = getLevelInt(ResourceIds.resourceId32);
    // The score per merge shares id 1 with the save key of the score.
    scorePerMerge = getLevelInt(ResourceIds.resourceId1);
  }
  
  /**
   * A null or hidden level is left alone, so this is safe to call before any level exists.
   */
  public static final void pauseBoardAnimations()
  {
    if ((currentLevel != null) && (currentLevel.isVisible())) {
      currentLevel.boardGrid.stopAnimations();
    }
  }
  
  public static final void resumeBoardAnimations()
  {
    // Same guard as pauseBoardAnimations, so a null or hidden level is skipped.
    if ((currentLevel != null) && (currentLevel.isVisible())) {
      currentLevel.boardGrid.startAnimations();
    }
  }
  
  public static final float getDimAlpha()
  {
    return 0.2F;
  }
  
  public static final float getCenterY()
  {
    // Midpoint of minY and maxY lowered by half the bottom inset: maxY 100, minY 0 and inset 20
    // give (100 + 0 - 20) / 2 = 40.
    return (GameConfig.maxY + GameConfig.minY - AngleUtils.bottomInset()) / 2.0F;
  }
  
  public static final float getScaledWidth()
  {
    // Keeps a 5% margin: a screenScale of 400 gives 380.
    return screenScale * 0.95F;
  }
  
  public static final float getScale()
  {
    // Tablets draw at about two thirds scale, while getButtonSize and getPanelSize return larger
    // values there.
    return isTablet() ? 0.6666F : 1.0F;
  }
  
  public static final float getButtonSize()
  {
    return isTablet() ? 44.0F : 30.0F;
  }
  
  public static final float getPanelSize()
  {
    return isTablet() ? 31.0F : 26.0F;
  }
  
  /**
   * Does nothing when called.
   */
  public static final void onInit() {}
  
  static
  {
    // Runs once on first use of the class, so every final screen exists before any static method
    // here runs; the font binding is created here even though normalFont is still null.
    defaultAlignment = Anchor.RIGHT;
    normalFontBinding = new NormalFontBinding();
    splashMenuScreen = new SplashMenuScreen();
    gameScreen = new GameScreen();
    confirmScreen = new ConfirmScreen();
    roundScreen = new RoundScreen();
    pauseScreen = new PauseScreen();
    roundActions = new RoundActions();
    resultScreen = new ResultScreen();
    menuScreen = new MenuScreen();
    stepScreen = new StepScreen();
    shopScreen = new ShopScreen();
    hudScreen = new HudScreen();
    menuFactory = new MenuFactory();
  }
}
