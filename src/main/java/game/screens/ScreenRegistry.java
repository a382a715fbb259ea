package game.screens;

import app.game.GameConfig;
import game.scene.ScreenStack;
import app.game2.GameContext;
import app.piggy.screen.ExitPopup;
import app.piggy.screen.GameHud;
import app.piggy.screen.LevelResultScreen;
import app.piggy.screen.OutOfTimePopup;
import app.piggy.screen.PauseDialog;
import app.piggy.screen.PiggyBankPopup;
import app.piggy.screen.RateDialog;
import app.piggy.screen.SettingDialog;
import app.piggy.screen.SplashScreen;
import app.piggy.screen.TutorialScreen;
import app.piggy.screen.UpdatePopup;

/**
 * Fills global screen references from the screen factory, keyed by name and typed by class.
 */
public class ScreenRegistry extends ScreenStack {
    @Override
    public void onTopChanged() {
        GameConfig.menuScreen = GameConfig.screenFactory.getScreen("Menu", SplashScreen.class);
        GameConfig.playScreen = GameConfig.screenFactory.getScreen("Play", GameHud.class);
        GameContext.renderer = GameConfig.screenFactory.getScreen("Rate", RateDialog.class);
        GameContext.levelData = GameConfig.screenFactory.getScreen("How", TutorialScreen.class);
        GameContext.ruleSet = GameConfig.screenFactory.getScreen("AnnounceUpdate", UpdatePopup.class);
    }

    @Override
    public void onPushed() {
        GameContext.gameState = GameConfig.screenFactory.getScreen("AnotherLife", OutOfTimePopup.class);
        GameContext.uiState = GameConfig.screenFactory.getScreen("Pause", PauseDialog.class);
        GameContext.audioManager = GameConfig.screenFactory.getScreen("Shop", PiggyBankPopup.class);
        GameContext.touchController = GameConfig.screenFactory.getScreen("Setting", SettingDialog.class);
        GameContext.profile = GameConfig.screenFactory.getScreen("Finish", LevelResultScreen.class);
        GameContext.scoreBoard = GameConfig.screenFactory.getScreen("Exit", ExitPopup.class);
    }
}
