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
 * Fills global screen references from the root's named children, keyed by name and typed by class.
 */
public class ScreenRegistry extends ScreenStack {
    @Override
    public void onTopChanged() {
        GameConfig.splashScreen = GameConfig.loadingScreen.findNamedComponent("Menu", SplashScreen.class);
        GameConfig.gameHud = GameConfig.loadingScreen.findNamedComponent("Play", GameHud.class);
        GameContext.rateDialog = GameConfig.loadingScreen.findNamedComponent("Rate", RateDialog.class);
        GameContext.tutorialScreen = GameConfig.loadingScreen.findNamedComponent("How", TutorialScreen.class);
        GameContext.updatePopup = GameConfig.loadingScreen.findNamedComponent("AnnounceUpdate", UpdatePopup.class);
    }

    @Override
    public void onPushed() {
        GameContext.outOfTimePopup = GameConfig.loadingScreen.findNamedComponent("AnotherLife", OutOfTimePopup.class);
        GameContext.pauseDialog = GameConfig.loadingScreen.findNamedComponent("Pause", PauseDialog.class);
        GameContext.piggyBankPopup = GameConfig.loadingScreen.findNamedComponent("Shop", PiggyBankPopup.class);
        GameContext.settingDialog = GameConfig.loadingScreen.findNamedComponent("Setting", SettingDialog.class);
        GameContext.levelResultScreen = GameConfig.loadingScreen.findNamedComponent("Finish", LevelResultScreen.class);
        GameContext.exitPopup = GameConfig.loadingScreen.findNamedComponent("Exit", ExitPopup.class);
    }
}
