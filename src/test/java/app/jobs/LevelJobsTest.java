/*
 * Plays the first level of a freshly started game with real taps, and checks the timer, tile
 * linking, pause, shop, boosters, time-up and quit. The level is opened once in the class setup.
 * The tests then run in their @Order, and each one picks up the screen and the state the one
 * before it left. Game state is read through call and written through run. Coins and stocks are
 * set directly before a check, so the expected numbers are known. Shop and video helpers are
 * shared by the shop and time-up tests.
 */
package app.jobs;

import static app.GameDriver.call;
import static app.GameDriver.node;
import static app.GameDriver.run;
import static app.GameDriver.tap;
import static app.GameDriver.waitScreen;
import static app.GameDriver.waitUntil;
import static app.jobs.Boards.tapTile;
import static app.jobs.Boards.tiles;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.GameDriver;
import app.game.Clock;
import app.game.GameConfig;
import app.game.GameUtil;
import app.game2.GameContext;
import app.grid.CellView;
import app.progress.ProgressData.ProgressState;
import game.ads.BannerAdScreen;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** Jobs 3, 5-8 (and the banner of 14) on a level of the normal board, played with the mouse. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class LevelJobsTest
{
    /**
     * Runs once for the class. Every test up to the fifth starts from the Play screen this leaves.
     */
    @BeforeAll
    static void playTheFirstLevel() throws Exception {
        GameDriver.start();
        play();
    }

    /** PLAY on the menu; until the first level is won the tutorial page comes first. */
    static void play() throws Exception {
        tap("new_play_button");
        // Either page may come first, depending on whether the first level was already won, so
        // both are accepted within 60 seconds.
        GameDriver.waitFor(60, () -> "MainRoot/How".equals(GameDriver.screen()) || "MainRoot/Play".equals(GameDriver.screen()));
        // Accepting the tutorial page leads on to Play.
        if ("MainRoot/How".equals(GameDriver.screen())) tap("How", "icon_button_accept");
        waitScreen("Play");
        // Taps on tiles are only made once the level is ready and its board is running.
        waitUntil(20, () -> GameContext.currentLevel.ready && GameContext.currentLevel.boardGrid.running);
    }

    /**
     * Returns the live progress state. Every use here goes through run, call or waitUntil.
     */
    static ProgressState data() {
        return GameContext.progressData.data;
    }

    /**
     * Reads the level timer's value through call.
     */
    static float time() throws Exception {
        return call(() -> GameContext.currentLevel.gameLevel.timer.getTime());
    }

    @Test @Order(1)
    void job3_theTimerRunsDown_unequalTilesStay_twoLinkedEqualTilesClearWithScoreComboAndTime() throws Exception {
        float start = time();
        // Two seconds of waiting must lower the timer.
        GameDriver.waitSeconds(2);
        assertTrue(time() < start, "the timer does not run down");

        // Takes cell 0 and the first cell whose index differs from it, treating the index as what
        // makes two tiles equal.
        CellView[] unequal = call(() -> {
            CellView first = GameContext.currentLevel.boardGrid.collectCells().get(0);
            for (CellView other : GameContext.currentLevel.boardGrid.collectCells())
                if (other.index != first.index) return new CellView[] {first, other};
            return null;
        });
        int count = tiles();
        tapTile(unequal[0]);
        tapTile(unequal[1]);
        // A second of waiting gives the board time to react before the tile count is compared.
        GameDriver.waitSeconds(1);
        assertEquals(count, tiles(), "two unequal tiles cleared");
        tapTile(unequal[1]); // the selection moved to it: a second tap deselects, so the pair below links alone

        long score = call(() -> GameContext.currentLevel.scoreValue.getValue());
        int combo = call(() -> GameContext.currentLevel.comboValue.getValue());
        // The wall-clock time spent in linkAPair is measured so the timer's own run-down in that
        // span can be allowed for.
        long wall = System.nanoTime();
        float before = time();
        Boards.linkAPair();
        float waited = (System.nanoTime() - wall) / 1e9f;
        assertEquals(count - 2, tiles());
        assertTrue(call(() -> GameContext.currentLevel.scoreValue.getValue()) > score, "score did not rise");
        assertTrue(call(() -> GameContext.currentLevel.comboValue.getValue()) > combo, "combo did not rise");
        // Worked example: before = 50, waited = 3 and savedFloatC = 4 give a bound of 49. Without
        // a bonus the timer would sit near 47, so only added time passes. The half of savedFloatC
        // leaves margin for frame timing.
        assertTrue(time() > before - waited + GameContext.savedFloatC / 2, "no time was added");
    }

    @Test @Order(2)
    void job8_pauseStopsTheGame_vibrateAndSlidersWork_resumeGoesOn() throws Exception {
        tap("icon_button_pause");
        waitScreen("Pause");
        float paused = time();
        GameDriver.waitSeconds(1);
        // A timer frozen by the pause stays within 0.01 of its value after a second.
        assertEquals(paused, time(), 0.01f, "the timer runs on in the pause");
        boolean vibrate = call(() -> MenuJobsTest.settings().vibrate);
        // The pause dialog's vibrate button flips the same setting that the menu's settings dialog
        // uses.
        tap(call(() -> GameContext.pauseDialog.vibrateButton.graphic));
        assertEquals(!vibrate, call(() -> MenuJobsTest.settings().vibrate));
        // slide gives back the volume expected from a tap at 0.6 of the track's width.
        float music = MenuJobsTest.slide(call(() -> GameContext.pauseDialog.musicToggle.getImage().graphic), 0.6f);
        tap("Pause", "icon_button_resume");
        assertEquals(music, call(() -> MenuJobsTest.settings().musicVolume), 0.1f, "music volume");
        waitScreen("Play");
        GameDriver.waitSeconds(2);
        // Two seconds after resume, the timer must be below its paused value.
        assertTrue(time() < paused, "the timer did not go on after resume");
    }

    @Test @Order(3)
    void job6_7_atZeroAStockOpensTheShop_coinsBuyItemsOrNot_thePiggyAdGivesCoins() throws Exception {
        // With a paint stock of 0, tapping the paint booster opens the shop instead of using it.
        run(() -> data().paintCount.setValue(0));
        tap("item_paint");
        waitScreen("Shop");

        try {
            buyOrNot();
        } finally {
            // If buyOrNot stopped partway, the shop is closed through its action, so later tests
            // still start on Play.
            if (!"MainRoot/Play".equals(GameDriver.screen())) run(() -> GameContext.roundActions.closeShopAction.run());
            waitScreen("Play");
        }
    }

    static void buyOrNot() throws Exception {
        // The asserts below require that 100 coins buy nothing from the first price button.
        run(() -> data().coins.setValue(100));
        tap(node("Shop", "price_button", 0));
        assertEquals(100, call(() -> data().coins.getValue()), "bought with too few coins");
        assertEquals(0, call(() -> data().paintCount.getValue()));

        run(() -> data().coins.setValue(2000));
        // Stocks are read before the buys, because each of the four buys must add 3 to its own
        // stock.
        int[] stocks = call(() -> new int[] {data().paintCount.getValue(), data().clockCount.getValue(),
                data().bombCount.getValue(), data().autoCount.getValue()});
        for (int i = 0; i < 4; i++) tap(node("Shop", "price_button", i));
        // The four configured costs are summed. For example, costs adding up to 1000 would leave
        // 1000 of the 2000 coins.
        int spent = call(() -> GameConfig.homeScreen.paintCost + GameConfig.homeScreen.clockCost
                + GameConfig.homeScreen.bombCost + GameConfig.homeScreen.autoCost);
        assertEquals(2000 - spent, call(() -> data().coins.getValue()));
        assertEquals(stocks[0] + 3, call(() -> data().paintCount.getValue()), "paint");
        assertEquals(stocks[1] + 3, call(() -> data().clockCount.getValue()), "clock");
        assertEquals(stocks[2] + 3, call(() -> data().bombCount.getValue()), "bomb");
        assertEquals(stocks[3] + 3, call(() -> data().autoCount.getValue()), "auto");
        // The save must already hold the new coin count as a "coins":<n> pair.
        assertTrue(MenuJobsTest.saved("Progress").contains("\"coins\":" + (2000 - spent)));

        run(() -> data().piggyCoins.setValue(40));
        run(() -> data().coins.setValue(500)); // under 1k the labels show every coin
        int coins = call(() -> data().coins.getValue());
        // GET on the piggy bank opens the fake rewarded video. A success must move the 40 piggy
        // coins into the coins.
        tap("Shop", "get_piggy");
        watchTheFakeVideo(true);
        waitUntil(10, () -> data().piggyCoins.getValue() == 0);
        assertEquals(coins + 40, call(() -> data().coins.getValue()));
        waitUntil(60, () -> shopLabels().equals(savedLabels())); // the count-up ends on the saved values (slow at a low frame rate)
        // A buy made after GET must still take coins.
        tap(node("Shop", "price_button", 0));
        GameDriver.frames(30);
        assertTrue(call(() -> data().coins.getValue()) < coins + 40, "the buy after GET did not happen");
        // Both sides are read in one call each, and after the buy the labels must match the save
        // again.
        assertEquals(call(LevelJobsTest::savedLabels), call(LevelJobsTest::shopLabels), "the shop's labels froze after GET");

        // The yellow button leaves the shop for Play.
        tap("Shop", "yellow_button");
        waitScreen("Play");
    }

    /** The shop's coin and piggy labels, and the texts they should show for the save. */
    static String shopLabels() {
        // Joins the two labels with " / ", the same layout savedLabels builds.
        return GameContext.piggyBankPopup.coinLabel.getText() + " / " + GameContext.piggyBankPopup.piggyLabel.getText();
    }

    static String savedLabels() {
        // Builds the expected text. For example, 540 coins and 0 piggy coins give "x  540 / 0".
        return "x  " + Clock.numberFormat.formatInt(data().coins.getValue()) + " / " + Clock.numberFormat.formatInt(data().piggyCoins.getValue());
    }

    /** Waits for the fake rewarded video and presses its Success or Fail button. */
    static void watchTheFakeVideo(boolean success) throws Exception {
        try {
            // Node 1 appearing means the video is showing. Node 1 is then tapped for success and
            // node 0 for fail.
            GameDriver.waitFor(10, () -> node("videoRewardController", "blank", 1) != null);
            tap(node("videoRewardController", "blank", success ? 1 : 0));
        } finally {
            // A video left open would hold the rest of the run: it is closed as its Fail button does.
            if (call(() -> GameConfig.bannerAds.rewardController.getValue().isActive()))
                run(() -> GameConfig.bannerAds.rewardController.failAction.run());
        }
    }

    @Test @Order(4)
    void job6_eachBoosterDoesItsEffectAndSpendsOneOfItsStock() throws Exception {
        // Every stock is set to 1, so each tap below must bring its stock to 0.
        run(() -> { data().searchCount.setValue(1); data().paintCount.setValue(1); data().clockCount.setValue(1);
            data().bombCount.setValue(1); data().autoCount.setValue(1); });
        tap("item_search");
        assertEquals(0, call(() -> data().searchCount.getValue()), "hint");
        // The hint is read off bombTimer.count, which must be 1 once the hint shows.
        assertEquals(1, call(() -> GameContext.currentLevel.bombTimer.count), "no hint shown");

        tap("item_paint");
        assertEquals(0, call(() -> data().paintCount.getValue()), "paint");
        // Paint marks exactly two cells as dimmed.
        assertEquals(2, Boards.count(v -> v.dimmed), "no pair marked for the paint");

        // The timer is set to 60 first, so the clock's bonus is measured from a known value.
        run(() -> GameContext.currentLevel.gameLevel.timer.setTime(60));
        float before = time();
        tap("icon_clock");
        assertEquals(0, call(() -> data().clockCount.getValue()), "clock");
        // Worked example: with before = 60 and savedFloatE = 10, the timer must exceed 65.
        assertTrue(time() > before + GameContext.savedFloatE / 2, "the clock added no time");

        tap("item_bomb");
        assertEquals(0, call(() -> data().bombCount.getValue()), "bomb");
        // The bomb marks exactly two cells as highlighted.
        assertEquals(2, Boards.count(v -> v.highlighted), "no pair marked for the bomb");

        int count = tiles();
        tap("item_auto");
        assertEquals(0, call(() -> data().autoCount.getValue()), "auto");
        // The auto booster must clear tiles on its own within 10 seconds.
        waitUntil(10, () -> GameContext.currentLevel.boardGrid.collectCells().size() < count);
    }

    @Test @Order(5)
    void job5_14_timeUp_theVideosSuccessGivesMoreTime_continueEndsTheLevelInGameOver_theBannerHides() throws Exception {
        waitUntil(60, () -> GameUtil.available); // the fake video is offered again only after its cooldown
        // A timer set to 1 runs out quickly and brings up the AnotherLife screen.
        run(() -> GameContext.currentLevel.gameLevel.timer.setTime(1));
        waitScreen("AnotherLife");
        tap("AnotherLife", "long_watch_button");
        watchTheFakeVideo(true);
        waitScreen("Play");
        // The successful video must give more than 5 on the timer.
        assertTrue(time() > 5, "no time after the video");

        run(() -> GameContext.currentLevel.gameLevel.timer.setTime(1));
        waitScreen("AnotherLife");
        // The yellow button on the second time-up ends the level and goes to the menu.
        tap("AnotherLife", "yellow_button");
        waitScreen("Menu");
        // Leaving a level through game over shows the interstitial, which on desktop hides the banner.
        assertFalse(call(() -> BannerAdScreen.bannerAd.isGraphicVisible()), "the banner still shows after the level");
        assertFalse(GameDriver.log().contains("Exception"), "an exception was logged");
    }

    @Test @Order(6)
    void job8_quitInThePauseLeavesTheLevel() throws Exception {
        // The previous test ends on the menu, so the level is entered again before pausing.
        if ("MainRoot/Menu".equals(GameDriver.screen())) play();
        tap("icon_button_pause");
        waitScreen("Pause");
        // The red back button in the pause quits the level.
        tap("Pause", "icon_button_red_back");
        waitScreen("Menu");
        assertFalse(GameDriver.log().contains("Exception"), "an exception was logged");
    }
}
