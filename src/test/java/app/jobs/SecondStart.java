package app.jobs;

import app.GameDriver;
import app.config2.Config;
import app.game.GameUtil;
import app.game2.GameContext;
import app.progress.ProgressData.ProgressState;
import com.badlogic.gdx.Gdx;
import java.awt.event.KeyEvent;

/** The game started again on the saves of a first run (a JVM of its own, as a restart is). */
public final class SecondStart
{
    private SecondStart() {}

    /** What a restart has to keep: settings, coins, stocks, flags and the level in progress. */
    static String kept() {
        Config.ConfigData settings = (Config.ConfigData) GameUtil.gameData.data;
        ProgressState data = GameContext.progressData.data;
        return "music=" + settings.musicVolume + " sound=" + settings.soundVolume + " vibrate=" + settings.vibrate
                + " coins=" + data.coins.getValue() + " piggy=" + data.piggyCoins.getValue() + " stocks=" + data.searchCount.getValue()
                + "," + data.paintCount.getValue() + "," + data.clockCount.getValue() + "," + data.bombCount.getValue() + ","
                + data.autoCount.getValue() + " tutorial=" + data.tutorialSeen + " rated=" + data.rated
                + " level=" + (data.level == null ? null : data.level.levelIndex.getValue() + " " + data.level.state.grid.tileIds);
    }

    /** args: the preferences folder, then "exit" (leave through the exit popup) or "tamper". */
    public static void main(String[] args) throws Exception {
        GameDriver.start(args[0]);
        // RestartJobsTest looks for this "KEPT " line and compares it with the first run's value.
        System.out.println("KEPT " + GameDriver.call(SecondStart::kept));
        if (args[1].equals("exit")) {
            GameDriver.key(KeyEvent.VK_ESCAPE);
            GameDriver.waitScreen("Exit");
            GameDriver.tap("Exit", "icon_button_accept");
        } else {
            // A memory editor changes the coins behind their signature; the next save checks it.
            Gdx.app.postRunnable(() -> {
                GameContext.progressData.data.coins.value = 99999;
                GameContext.progressData.save();
            });
        }
        // Gives the game time to end by itself. Exit code 3 marks that it did not, and the tests
        // expecting 0 then fail.
        Thread.sleep(30000);
        System.exit(3);
    }
}
