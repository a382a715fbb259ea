package app;

import app.desktop.DesktopLauncher;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Graphics;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Starts the real game once per test JVM, as the launcher does (LWJGL3 under Xvfb), and drives it
 * with real mouse and key events through the X server.
 */
public final class GameDriver
{
    private static boolean started;
    private static Robot robot;

    private GameDriver() {}

    public static synchronized void start() throws Exception {
        if (started) return;
        started = true;
        final Lwjgl3ApplicationConfiguration config = DesktopLauncher.createConfiguration();
        config.setWindowPosition(0, 0);
        config.setPreferencesConfig("target/test-prefs/" + ProcessHandle.current().pid(), Files.FileType.Local);
        Thread thread = new Thread(() -> new Lwjgl3Application(DesktopLauncher.createGame(), config), "game");
        thread.setDaemon(true);
        thread.start();
        robot = new Robot();
        robot.setAutoDelay(30);
        waitUntil(60, () -> Gdx.app != null && app.game.GameConfig.splashScreen != null
                && app.game.GameConfig.splashScreen.enabled);
    }

    /** Runs the call on the render thread and hands back its result. */
    public static <T> T call(Callable<T> call) throws Exception {
        CompletableFuture<T> result = new CompletableFuture<>();
        Gdx.app.postRunnable(() -> {
            try {
                result.complete(call.call());
            } catch (Throwable e) {
                result.completeExceptionally(e);
            }
        });
        return result.get(20, TimeUnit.SECONDS);
    }

    public static void run(Runnable step) throws Exception {
        call(() -> { step.run(); return null; });
    }

    /** Waits, checking on the render thread once a frame, until the condition holds. */
    public static void waitUntil(float seconds, BooleanSupplier condition) throws Exception {
        long end = System.nanoTime() + (long) (seconds * 1e9);
        while (System.nanoTime() < end) {
            if (Gdx.app != null && call(condition::getAsBoolean)) return;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out after " + seconds + " s");
    }

    public static void waitSeconds(float seconds) throws Exception {
        Thread.sleep((long) (seconds * 1000));
        run(() -> {});
    }

    /** Clicks the middle of the actor with the real mouse. */
    public static void tap(Actor actor) throws Exception {
        Vector2 at = call(() -> {
            Vector2 v = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
            actor.getStage().stageToScreenCoordinates(v);
            Lwjgl3Graphics g = (Lwjgl3Graphics) Gdx.graphics;
            return new Vector2(g.getWindow().getPositionX() + v.x, g.getWindow().getPositionY() + v.y);
        });
        robot.mouseMove(Math.round(at.x), Math.round(at.y));
        robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
        robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
        waitSeconds(0.2f);
    }

    /** Presses and releases a key (java.awt.event.KeyEvent code) with the pointer over the window. */
    public static void key(int awtKeyCode) throws Exception {
        Vector2 at = call(() -> {
            Lwjgl3Graphics g = (Lwjgl3Graphics) Gdx.graphics;
            return new Vector2(g.getWindow().getPositionX() + 5, g.getWindow().getPositionY() + 5);
        });
        robot.mouseMove(Math.round(at.x), Math.round(at.y));
        robot.keyPress(awtKeyCode);
        robot.keyRelease(awtKeyCode);
        waitSeconds(0.2f);
    }
}
