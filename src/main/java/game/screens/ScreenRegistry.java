/*
 * Two hooks split the lookups: onTopChanged binds the menu, HUD, rate, tutorial and update
 * screens, and onPushed binds the popups and dialogs used during play. Actions elsewhere read
 * these fields directly, so each needs its hook to have run first; for example the buy actions
 * need piggyBankPopup from onPushed, and AnnounceAction needs updatePopup from onTopChanged.
 */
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
        // The gameHud bound here is the one CloseShopAction, ContinueAction and PlayLevelAction
        // show and the buy actions update counts on.
        GameConfig.splashScreen = GameConfig.loadingScreen.addChildWithComponent("Menu", SplashScreen.class);
        GameConfig.gameHud = GameConfig.loadingScreen.addChildWithComponent("Play", GameHud.class);
        GameContext.rateDialog = GameConfig.loadingScreen.addChildWithComponent("Rate", RateDialog.class);
        GameContext.tutorialScreen = GameConfig.loadingScreen.addChildWithComponent("How", TutorialScreen.class);
        GameContext.updatePopup = GameConfig.loadingScreen.addChildWithComponent("AnnounceUpdate", UpdatePopup.class);
    }

    @Override
    public void onPushed() {
        GameContext.outOfTimePopup = GameConfig.loadingScreen.addChildWithComponent("AnotherLife", OutOfTimePopup.class);
        GameContext.pauseDialog = GameConfig.loadingScreen.addChildWithComponent("Pause", PauseDialog.class);
        GameContext.piggyBankPopup = GameConfig.loadingScreen.addChildWithComponent("Shop", PiggyBankPopup.class);
        GameContext.settingDialog = GameConfig.loadingScreen.addChildWithComponent("Setting", SettingDialog.class);
        GameContext.levelResultScreen = GameConfig.loadingScreen.addChildWithComponent("Finish", LevelResultScreen.class);
        GameContext.exitPopup = GameConfig.loadingScreen.addChildWithComponent("Exit", ExitPopup.class);
    }
}
