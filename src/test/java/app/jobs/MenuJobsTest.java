/*
 * Starts the game once as a new player, then walks the menus, settings, popups, debug panel and
 * hotkeys. Tests run in @Order, each relying on the screen the last one left, and they end inside
 * a level entered from the tutorial on the small board. Checks read game state through call, the
 * stored saves through saved, and the driver's log for logged events and calls. The saved,
 * settings and slide helpers are also used by the level tests.
 */
package app.jobs;

import static app.GameDriver.call;
import static app.GameDriver.key;
import static app.GameDriver.node;
import static app.GameDriver.run;
import static app.GameDriver.screen;
import static app.GameDriver.tap;
import static app.GameDriver.waitScreen;
import static app.GameDriver.waitUntil;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.GameDriver;
import app.config2.Config;
import app.game.GameConfig;
import app.game.GameUtil;
import app.game2.GameContext;
import elnedor.Time;
import game.ads.BannerAdScreen;
import java.awt.event.KeyEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** Jobs 1, 2, 9-11, 13, 14 and 4 (on the debug panel's small board), in one run of a new player. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class MenuJobsTest
{
    /**
     * The game starts once, and every test below shares that one run.
     */
    @BeforeAll
    static void startTheGame() throws Exception {
        GameDriver.start();
    }

    /**
     * Reads the stored save text under that name on the game side. Tests check it with contains on
     * "key":value pairs.
     */
    static String saved(String name) throws Exception {
        return call(() -> GameUtil.getString(name, ""));
    }

    @Test @Order(1)
    void job1_theLoadingBarFillsAndHandsOverToTheMainMenuWithoutAnException() throws Exception {
        // The loading bar must have been heading for 1, that is, full.
        assertEquals(1f, GameDriver.loadingTarget, "the loading bar was not heading for 100 %");
        assertEquals("MainRoot/Menu", screen());
        // Once the menu has taken over, the loading screen is no longer held.
        assertNull(call(() -> GameConfig.gameLoadingScreen));
        assertFalse(GameDriver.log().contains("Exception"), "an exception was logged");
    }

    @Test @Order(2)
    void job2_9_settingsSetTheVolumesAndVibrateAndSaveThem_escapeGoesBack() throws Exception {
        tap("icon_button_setting");
        waitScreen("Setting");
        try {
            boolean vibrate = call(() -> settings().vibrate);
            // Each slide tap gives back the volume it should set, and the setting is compared
            // within 0.1.
            float music = slide(call(() -> GameContext.settingDialog.musicToggle.getImage().graphic), 0.4f);
            float sound = slide(call(() -> GameContext.settingDialog.soundToggle.getImage().graphic), 0.8f);
            tap(call(() -> GameContext.settingDialog.vibrateButton.graphic));
            assertEquals(music, call(() -> settings().musicVolume), 0.1f, "music volume");
            assertEquals(sound, call(() -> settings().soundVolume), 0.1f, "sound volume");
            assertEquals(!vibrate, call(() -> settings().vibrate));
            // The saved Config must carry the exact float text of each volume and the flipped
            // vibrate flag.
            String config = saved("Config");
            assertTrue(config.contains("\"music\":" + settings().musicVolume) && config.contains("\"sound\":"
                    + settings().soundVolume) && config.contains("\"vibrate\":" + !vibrate), config);
        } finally {
            // Escape runs even when an assert fails, so the next test starts on the menu.
            key(KeyEvent.VK_ESCAPE);
            waitScreen("Menu");
        }
    }

    /**
     * The game's settings object is the game data cast to ConfigData.
     */
    static Config.ConfigData settings() {
        return (Config.ConfigData) GameUtil.gameData.data;
    }

    /** Presses the slider's track at that fraction of its width; the value it should then give. */
    static float slide(com.badlogic.gdx.scenes.scene2d.Actor track, float across) throws Exception {
        tap(track, across);
        // A margin of 50 at each end of the track is taken as dead space.
        float width = call(track::getWidth), margin = 50;
        // Maps the tap onto the track between the margins and clamps to 0..1. For example, width
        // 300 at 0.4 gives (120 - 50) / 200 = 0.35. At 0.1 it gives (30 - 50) / 200, which is
        // below 0, so 0.
        return Math.max(0, Math.min(1, (across * width - margin) / (width - 2 * margin)));
    }

    @Test @Order(3)
    void job14_theFakeBannerShowsOnTheMenuAndEventsAreLogged() throws Exception {
        assertTrue(call(() -> BannerAdScreen.bannerAd.isGraphicVisible()));
        assertTrue(GameDriver.log().contains("\"Game_first_open\": "), "no first-open event in the log");
        assertTrue(GameDriver.log().contains("\"texture_icon_button_setting\": "), "no button event in the log");
    }

    @Test @Order(4)
    void job2_rateOnTheMenuAsksForARating() throws Exception {
        tap("icon_button_star");
        // Rate is seen only as the logged integrator.Rate() call. The screen stays on the menu.
        waitUntil(5, () -> GameDriver.log().contains("integrator.Rate();"));
        assertEquals("MainRoot/Menu", screen());
    }

    @Test @Order(5)
    void job2_10_escapeOnTheMenuOpensTheExitPopupAndItsCancelGoesBack() throws Exception {
        // Escape on the menu opens the exit popup rather than leaving.
        key(KeyEvent.VK_ESCAPE);
        waitScreen("Exit");
        tap("Exit", "icon_button_x");
        waitScreen("Menu");
    }

    @Test @Order(6)
    void job10_theUpdatePopupRatesOrSkipsToTheMenu() throws Exception {
        // The update popup is opened through its action directly.
        run(() -> GameContext.shopScreen.announceAction.run());
        waitScreen("AnnounceUpdate");
        // Rate calls are counted before accepting, because earlier tests already logged one.
        int rates = count(GameDriver.log(), "integrator.Rate();");
        tap(node("AnnounceUpdate", "yellow_button", 0));
        waitUntil(5, () -> count(GameDriver.log(), "integrator.Rate();") == rates + 1);
        tap(node("AnnounceUpdate", "yellow_button", 1));
        waitScreen("Menu");
    }

    static int count(String text, String part) {
        // A limit of -1 keeps trailing empty pieces, so a match at the end still counts. For
        // example, "aXbX" split on X gives 3 pieces, which is 2 matches. Pattern.quote makes "(",
        // ")" and ";" literal.
        return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }

    @Test @Order(7)
    void job13_theDebugTabsSwitchAndTheTabIsKept_effectButtonsPlay() throws Exception {
        // Tab 1 shows the debug panel and hides the selection screen, and it must be saved as
        // "tab":1.
        tap(node("DesktopUIRoot", "blank", 1));
        waitUntil(5, () -> GameConfig.debugPanel.getValue().isVisible() && !GameConfig.selectionScreen.getValue().isVisible());
        assertTrue(saved("DesktopConfig").contains("\"tab\":1"), saved("DesktopConfig"));
        assertEquals(1, call(() -> GameUtil.desktopConfig.data.tabIndex));
        // Tab 0 reverses both views and sets tabIndex back to 0.
        tap(node("DesktopUIRoot", "blank", 0));
        waitUntil(5, () -> !GameConfig.debugPanel.getValue().isVisible() && GameConfig.selectionScreen.getValue().isVisible());
        assertEquals(0, call(() -> GameUtil.desktopConfig.data.tabIndex));

        tap("BasicUI", "star_explode");
        // A second star_explode node showing up means the effect is playing.
        GameDriver.waitFor(5, () -> node("BasicUI", "star_explode", 1) != null);
    }

    @Test @Order(8)
    void job13_theHotkeysSetTheTimeScaleAndToggleTheFakeAd() throws Exception {
        // Key 5 sets the time scale to 5, and key 0 sets it back to 1.
        key(KeyEvent.VK_5);
        assertEquals(5f, call(() -> Time.scaleMultiplier));
        key(KeyEvent.VK_0);
        assertEquals(1f, call(() -> Time.scaleMultiplier));
        boolean ready = call(() -> GameUtil.available);
        // W flips whether the fake ad is available. The second W restores it for later tests.
        key(KeyEvent.VK_W);
        assertEquals(!ready, call(() -> GameUtil.available));
        key(KeyEvent.VK_W);
    }

    @Test @Order(9)
    void job2_11_13_playGoesThroughTheTutorialFirst_onTheDebugSmallBoard() throws Exception {
        // Opens the debug tab and chooses the lesscell board before pressing PLAY.
        tap(node("DesktopUIRoot", "blank", 1));
        tap("CustomUI", "lesscell");
        assertEquals("lesscell", call(() -> String.valueOf(GameUtil.debugConfig.data.cellType.value)));
        tap("new_play_button");
        waitScreen("How");
        tap("How", "icon_button_accept");
        waitScreen("Play");
        assertTrue(call(() -> GameContext.progressData.data.tutorialSeen));
        // The lesscell board holds 6 tiles.
        assertEquals(6, call(() -> GameContext.currentLevel.boardGrid.collectCells().size()));
    }

    @Test @Order(10)
    void job4_clearingTheBoardGivesCoinsAndPiggySavesShowsTheResultAndTheNextLevelStarts() throws Exception {
        int coins = call(() -> GameContext.progressData.data.coins.getValue());
        int piggy = call(() -> GameContext.progressData.data.piggyCoins.getValue());
        int level = call(() -> GameContext.progressData.data.level.levelIndex.getValue());
        // Each linkAPair waits until tiles drop, so the loop ends on an empty board.
        while (call(() -> GameContext.currentLevel.boardGrid.collectCells().size()) > 0)
            Boards.linkAPair();
        waitScreen("Finish");
        assertTrue(call(() -> GameContext.progressData.data.coins.getValue()) > coins, "no coins");
        assertTrue(call(() -> GameContext.progressData.data.piggyCoins.getValue()) > piggy, "no piggy");
        // Winning must advance the level index by exactly 1.
        assertEquals(level + 1, call(() -> GameContext.progressData.data.level.levelIndex.getValue()));
        assertTrue(saved("Progress").contains("\"coins\":" + call(() -> GameContext.progressData.data.coins.getValue())),
                saved("Progress"));
        tap("Finish", "yellow_button");
        waitScreen("Play");
        // The next level's board must fill before the test ends.
        waitUntil(10, () -> GameContext.currentLevel.boardGrid.collectCells().size() > 0);
    }

    @Test @Order(11)
    void job10_theRateDialogSkipsOrRatesAndGoesOnToTheLevel() throws Exception {
        // The rate dialog is opened through its action. X must leave rated false, and accept must
        // set and save it.
        run(() -> GameContext.menuScreen.rateAction.run());
        waitScreen("Rate");
        tap("Rate", "icon_button_x");
        waitScreen("Play");
        assertFalse(call(() -> GameContext.progressData.data.rated));
        run(() -> GameContext.menuScreen.rateAction.run());
        waitScreen("Rate");
        tap("Rate", "icon_button_accept");
        waitScreen("Play");
        assertTrue(call(() -> GameContext.progressData.data.rated));
        assertTrue(saved("Progress").contains("\"rated\":true"), saved("Progress"));
    }

    @Test @Order(12)
    void job13_theUKeyRunsOneExtraFrameStepOfTheGame() throws Exception {
        // The level's timer loses each frame's delta; U runs the game's frame step once more.
        float[] deltas = {0};
        // One-element arrays let the anonymous Runnable and the call lambdas share and change
        // these values.
        boolean[] counting = {true};
        long[] counted = {-1};
        Runnable sum = new Runnable() {
            @Override public void run() {
                // sum posts itself again on each run, adding every frame's delta until counting is
                // switched off.
                if (!counting[0]) return;
                deltas[0] += Time.deltaTime; // the last frame's delta
                counted[0] = com.badlogic.gdx.Gdx.graphics.getFrameId();
                com.badlogic.gdx.Gdx.app.postRunnable(this);
            }
        };
        float before = call(() -> {
            // sum is posted in the same game-side step that reads before, so the summed frames
            // start from that reading.
            com.badlogic.gdx.Gdx.app.postRunnable(sum);
            return GameContext.currentLevel.gameLevel.timer.getTime();
        });
        key(KeyEvent.VK_U);
        float[] after = call(() -> {
            counting[0] = false;
            // If sum has not run yet in the current frame, that frame's delta is added here
            // instead.
            boolean done = counted[0] == com.badlogic.gdx.Gdx.graphics.getFrameId();
            return new float[] {GameContext.currentLevel.gameLevel.timer.getTime(), deltas[0] + (done ? 0 : Time.deltaTime)};
        });
        float lost = before - after[0], frameTime = after[1];
        // The timer must lose more than the summed frame deltas plus 0.005. For example, frames
        // summing 0.050 and one extra step of 0.016 give a loss of 0.066, which is more than
        // 0.055.
        assertTrue(lost > frameTime + 0.005f, "U ran no extra frame: the timer lost " + lost + " s in " + frameTime + " s of frames");
    }
}
