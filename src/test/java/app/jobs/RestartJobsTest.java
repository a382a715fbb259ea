/*
 * Sets up saves in this game, then starts SecondStart in a separate java process on the same
 * preferences folder. It reads back that process's exit code and combined output. The first test
 * changes vibrate, tutorial, hint stock and coins, and records SecondStart.kept. The second
 * process must then print the same KEPT line and exit through the exit popup with code 0. The
 * second test relies on those saves: its "tamper" run must log NonFatalCrash and leave no 321 or
 * 99999 in the save file.
 */
package app.jobs;

import static app.GameDriver.call;
import static app.GameDriver.key;
import static app.GameDriver.run;
import static app.GameDriver.tap;
import static app.GameDriver.waitScreen;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.GameDriver;
import app.game2.GameContext;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** Jobs 9, 10 (exit), 12 and the errors of 14: the game started again in a second JVM on the same saves. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class RestartJobsTest
{
    @BeforeAll
    static void startTheGame() throws Exception {
        GameDriver.start();
    }

    /** Runs SecondStart on this game's saves and hands back its exit code and output. */
    static String[] startAgain(String then) throws Exception {
        // The surefire test class path is used when set, and otherwise the JVM's own class path.
        String classPath = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
        File out = new File(GameDriver.PREFS, then + ".log");
        // The same java home runs SecondStart with the preferences folder and the mode. Standard
        // error is merged into the log file under that folder.
        Process second = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-cp", classPath, SecondStart.class.getName(), GameDriver.PREFS, then)
                .redirectErrorStream(true).redirectOutput(out).start();
        // The second process must end within 150 seconds.
        assertTrue(second.waitFor(150, TimeUnit.SECONDS), "the second start did not end");
        // Returns the exit code as a string at index 0 and the whole log at index 1.
        return new String[] {String.valueOf(second.exitValue()), Files.readString(out.toPath())};
    }

    @Test @Order(1)
    void job9_10_12_settingsCoinsStocksFlagsAndTheLevelSurviveARestart_exitEndsTheProgram() throws Exception {
        tap("icon_button_setting");
        waitScreen("Setting");
        tap(call(() -> GameContext.settingDialog.vibrateButton.graphic));
        key(KeyEvent.VK_ESCAPE);
        waitScreen("Menu");
        tap("new_play_button");
        waitScreen("How");
        tap("How", "icon_button_accept");
        waitScreen("Play");
        // The hint booster is used so that a stock also differs from a new player's.
        tap("item_search");
        run(() -> {
            // Coins are set to 321 and saved at once, so the second process reads them.
            GameContext.progressData.data.coins.setValue(321);
            GameContext.progressData.save();
        });
        String kept = call(SecondStart::kept);

        String[] second = startAgain("exit");
        // On failure, the first KEPT line the second process printed is shown next to the expected
        // one.
        assertTrue(second[1].contains("KEPT " + kept + "\n"), "kept before: " + kept + "\nread after:\n"
                + second[1].lines().filter(l -> l.startsWith("KEPT")).findFirst().orElse("(no start)"));
        assertTrue(second[1].contains("System.exit"), "the exit popup did not end the program");
        assertEquals("0", second[0]);
    }

    @Test @Order(2)
    void job12_14_aValueChangedBehindItsSignatureTripsTheCheck_theErrorIsLoggedAndTheSaveWiped() throws Exception {
        String[] second = startAgain("tamper");
        assertEquals("0", second[0], "the game did not end on the tampered value");
        assertTrue(second[1].contains("NonFatalCrash"), "the error is not in the log");
        // The save file Paradise.c under the preferences folder must no longer hold 321 or 99999.
        String saves = Files.readString(Path.of(GameDriver.PREFS, "Paradise.c"));
        assertFalse(saves.contains("321") || saves.contains("99999"), saves);
    }
}
