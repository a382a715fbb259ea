/*
 * Starts countdowns through GameConfig.splashScreen.runAction on the game thread and, polling from
 * the test thread, checks that a finished countdown calls its action once, a stopped one keeps its
 * time and never calls it, and a restarted one tells its listener of one start and one end.
 */
package app.rules;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.GameDriver;
import app.game.GameConfig;
import app.timer.ProgressListener;
import app.timer.countdown.CountdownBase;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.jupiter.api.Test;

/** A countdown run by a node of the running game. */
class CountdownTest
{
    @Test
    void ticksDownFiresOnceWhenFinishedAndNotWhenStopped() throws Exception {
        GameDriver.start();
        AtomicInteger fired = new AtomicInteger();
        AtomicInteger stoppedFired = new AtomicInteger();
        CountdownBase countdown = GameDriver.call(() -> GameConfig.splashScreen.runAction(fired::incrementAndGet, 0.5f));
        CountdownBase stopped = GameDriver.call(() -> GameConfig.splashScreen.runAction(stoppedFired::incrementAndGet, 0.2f).stop());
        // Below 0.45 of the 0.5 seconds the countdown is running but not done, so the action must
        // not have fired yet.
        GameDriver.waitUntil(20, () -> countdown.getTime() < 0.45f);
        assertEquals(0, fired.get());
        GameDriver.waitUntil(20, () -> fired.get() > 0);
        // One more second after the first call gives a second call time to show.
        GameDriver.waitSeconds(1);
        assertEquals(1, fired.get());
        assertTrue(GameDriver.call(countdown::isFinished));
        // Stopped right after it was made, it keeps its full 0.2.
        assertEquals(0.2f, GameDriver.call(stopped::getTime));
        assertEquals(0, stoppedFired.get());
    }

    @Test
    void aRestartTellsItsListenerItStartsAndTheFinishThatItEnds_afterDisableRestartItStaysFinished() throws Exception {
        GameDriver.start();
        // A StringBuffer, being synchronized, lets the game thread append while the test thread
        // reads.
        StringBuffer calls = new StringBuffer();
        CountdownBase countdown = GameDriver.call(() -> {
            CountdownBase c = GameConfig.splashScreen.runAction(() -> {}, 0.2f);
            c.progressListener = new ProgressListener() {
                @Override public void onStart() { calls.append("start "); }
                @Override public void onEnd() { calls.append("end "); }
                @Override public void onProgress(float progress) {}
            };
            // Restart is enabled and then disabled before restart, so the run must end once and
            // stay finished.
            return c.enableRestart().disableRestart().restart();
        });
        GameDriver.waitUntil(20, () -> calls.toString().contains("end"));
        GameDriver.waitSeconds(1);
        assertEquals("start end ", calls.toString());
        assertTrue(GameDriver.call(countdown::isFinished));
    }
}
