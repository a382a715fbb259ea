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
    /**
     * Set before the launch so that a second call, with any folder, returns at once; the game runs
     * only once per JVM.
     */
    private static boolean started;
    /** The highest fill the loading bar was heading for (the loaders' progress) while the game started. */
    public static float loadingTarget;
    private static Robot robot;

    private GameDriver() {}

    /**
     * One folder per process id, so test JVMs run side by side never share or inherit saved
     * preferences.
     */
    public static final String PREFS = "target/test-prefs/" + ProcessHandle.current().pid();

    /**
     * A StringBuffer because the game thread and the test thread both append to it.
     */
    private static final StringBuffer LOG = new StringBuffer();

    /** All the game has printed so far (it still goes to the console too). */
    public static String log() {
        return LOG.toString();
    }

    private static java.io.PrintStream tee(java.io.PrintStream out) {
        return new java.io.PrintStream(new java.io.OutputStream() {
            @Override public void write(int b) { out.write(b); LOG.append((char) b); }
            @Override public void write(byte[] b, int off, int len) {
                out.write(b, off, len);
                // Each chunk is decoded as UTF-8 on its own before it is appended.
                LOG.append(new String(b, off, len, java.nio.charset.StandardCharsets.UTF_8));
            }
        }, true);
    }

    public static void start() throws Exception {
        start(PREFS);
    }

    /** Starts the game with its preferences in that folder (a second start reads what the first saved). */
    public static synchronized void start(String prefsFolder) throws Exception {
        if (started) return;
        started = true;
        // Output is teed before the game starts, so its first lines are already in the log.
        System.setOut(tee(System.out));
        System.setErr(tee(System.err));
        final Lwjgl3ApplicationConfiguration config = DesktopLauncher.createConfiguration();
        config.setWindowPosition(0, 0);
        config.setPreferencesConfig(prefsFolder, Files.FileType.Local);
        // The Lwjgl3Application constructor runs the game loop and returns only on exit, so it
        // gets its own thread; as a daemon it does not keep the JVM alive after the tests.
        Thread thread = new Thread(() -> new Lwjgl3Application(DesktopLauncher.createGame(), config), "game");
        thread.setDaemon(true);
        thread.start();
        robot = new Robot();
        robot.setAutoDelay(30);
        // While the loading screen runs, the highest loader progress seen is kept; start returns
        // only once the splash screen is enabled.
        waitUntil(60, () -> {
            if (app.game.GameConfig.gameLoadingScreen != null && app.game.GameConfig.gameLoadingScreen.loadingStarted)
                loadingTarget = Math.max(loadingTarget, app.loader.AssetManagerHolder.progress());
            return app.game.GameConfig.splashScreen != null && app.game.GameConfig.splashScreen.enabled;
        });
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
        // Gives up after 20 s with a TimeoutException; a throw inside the call comes back wrapped
        // in an ExecutionException.
        return result.get(20, TimeUnit.SECONDS);
    }

    public static void run(Runnable step) throws Exception {
        call(() -> { step.run(); return null; });
    }

    /** Waits, checking on the render thread once a frame, until the condition holds. */
    public static void waitUntil(float seconds, BooleanSupplier condition) throws Exception {
        // For example, 60 s gives 60_000_000_000 ns, which needs the long.
        long end = System.nanoTime() + (long) (seconds * 1e9);
        while (System.nanoTime() < end) {
            // Gdx.app stays null until the game thread has built the application, so checks begin
            // only after that.
            if (Gdx.app != null && call(condition::getAsBoolean)) return;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out after " + seconds + " s");
    }

    /** Waits, asking from the test thread (so the check may use call/node), until the check holds. */
    public static void waitFor(float seconds, Callable<Boolean> check) throws Exception {
        long end = System.nanoTime() + (long) (seconds * 1e9);
        // The check runs here and not on the render thread: a check using call from there would
        // wait on a runnable queued behind itself and time out.
        while (!check.call()) {
            if (System.nanoTime() > end) throw new AssertionError("timed out after " + seconds + " s");
            Thread.sleep(100);
        }
    }

    /** Waits until the game has drawn that many more frames. */
    public static void frames(int count) throws Exception {
        // The frame id is read on the render thread so the count starts from the frame actually
        // running.
        long frame = call(() -> Gdx.graphics.getFrameId());
        waitUntil(10, () -> Gdx.graphics.getFrameId() >= frame + count);
    }

    public static void waitSeconds(float seconds) throws Exception {
        Thread.sleep((long) (seconds * 1000));
        // The empty run returns only after the render thread has taken posted runnables again, so
        // the wait ends in step with a frame.
        run(() -> {});
    }

    /** The first shown scene node of that name, depth first from the stage's root; null if none. */
    public static app.scene.SceneNode node(String name) throws Exception {
        return call(() -> find(app.game.GameConfig.display.viewportStage.getRoot(), name));
    }

    /** The first shown node of that name inside the first shown node named {@code within}. */
    public static app.scene.SceneNode node(String within, String name) throws Exception {
        return call(() -> {
            app.scene.SceneNode outer = find(app.game.GameConfig.display.viewportStage.getRoot(), within);
            return outer == null ? null : find(outer, name);
        });
    }

    /** The name of the screen on top (e.g. "MainRoot/Play"), once it is enabled; null while none is. */
    public static String screen() throws Exception {
        return call(() -> {
            game.scene.SceneComponent c = app.game.GameConfig.screenRegistry.currentScreen();
            return c == null || !c.enabled ? null : c.getName();
        });
    }

    public static void waitScreen(String name) throws Exception {
        try {
            waitUntil(60, () -> {
                game.scene.SceneComponent c = app.game.GameConfig.screenRegistry.currentScreen();
                return c != null && c.enabled && c.getName().equals("MainRoot/" + name);
            });
        } catch (AssertionError e) {
            throw new AssertionError("screen " + name + " not shown; on top: " + call(() ->
                    app.game.GameConfig.screenRegistry.currentScreen().getName()));
        }
    }

    /** The index-th shown node of that name inside the node {@code within}, depth first. */
    public static app.scene.SceneNode node(String within, String name, int index) throws Exception {
        return call(() -> {
            java.util.List<app.scene.SceneNode> all = new java.util.ArrayList<>();
            collect(find(app.game.GameConfig.display.viewportStage.getRoot(), within), name, all);
            // An index past the last match gives null.
            return index < all.size() ? all.get(index) : null;
        });
    }

    private static void collect(com.badlogic.gdx.scenes.scene2d.Group group, String name, java.util.List<app.scene.SceneNode> all) {
        if (group == null) return;
        for (Actor child : group.getChildren()) {
            // A hidden child is skipped with its whole subtree, so nodes inside hidden groups are
            // never matched.
            if (!child.isVisible()) continue;
            if (child instanceof app.scene.SceneNode && name.equals(((app.scene.SceneNode) child).name))
                all.add((app.scene.SceneNode) child);
            if (child instanceof com.badlogic.gdx.scenes.scene2d.Group)
                collect((com.badlogic.gdx.scenes.scene2d.Group) child, name, all);
        }
    }

    /** Clicks the node where it listens for clicks. */
    public static void tap(app.scene.SceneNode node) throws Exception {
        if (node == null) throw new AssertionError("no such shown node");
        tap(call(() -> listening(node)));
    }

    /** Clicks the node {@code name} inside the node {@code within}. */
    public static void tap(String within, String name) throws Exception {
        app.scene.SceneNode node = node(within, name);
        if (node == null) throw new AssertionError("no shown node " + within + "/" + name);
        tap(call(() -> listening(node)));
    }

    private static app.scene.SceneNode find(com.badlogic.gdx.scenes.scene2d.Group group, String name) {
        for (Actor child : group.getChildren()) {
            if (!child.isVisible()) continue;
            // A matching node is returned before its own children are searched.
            if (child instanceof app.scene.SceneNode && name.equals(((app.scene.SceneNode) child).name))
                return (app.scene.SceneNode) child;
            if (child instanceof com.badlogic.gdx.scenes.scene2d.Group) {
                app.scene.SceneNode found = find((com.badlogic.gdx.scenes.scene2d.Group) child, name);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the node of that name where it listens for clicks. */
    public static void tap(String name) throws Exception {
        app.scene.SceneNode node = node(name);
        if (node == null) throw new AssertionError("no shown node " + name);
        tap(call(() -> listening(node)));
    }

    private static Actor listening(Actor actor) {
        // The actor itself first, then its children depth first; null if nothing below has a
        // listener.
        if (actor.getListeners().size > 0) return actor;
        if (actor instanceof com.badlogic.gdx.scenes.scene2d.Group)
            for (Actor child : ((com.badlogic.gdx.scenes.scene2d.Group) actor).getChildren()) {
                Actor found = listening(child);
                if (found != null) return found;
            }
        return null;
    }

    /** Clicks the middle of the actor with the real mouse. */
    public static void tap(Actor actor) throws Exception {
        tap(actor, 0.5f);
    }

    /** Clicks the actor at that fraction of its width (0 left edge, 1 right edge), halfway up. */
    public static void tap(Actor actor, float across) throws Exception {
        // Waits until the click would reach the actor (screens fade in, overlays go away).
        try {
            waitUntil(10, () -> {
                // Waits until a stage hit test at the click point returns the actor or one of its
                // descendants.
                Vector2 v = actor.localToStageCoordinates(new Vector2(actor.getWidth() * across, actor.getHeight() / 2));
                Actor hit = actor.getStage().hit(v.x, v.y, true);
                return hit != null && (hit == actor || actor.isAscendantOf(hit));
            });
        } catch (AssertionError e) {
            throw new AssertionError("a click on " + call(() -> path(actor)) + " lands on " + call(() -> {
                Vector2 v = actor.localToStageCoordinates(new Vector2(actor.getWidth() * across, actor.getHeight() / 2));
                return path(actor.getStage().hit(v.x, v.y, true));
            }));
        }
        Vector2 at = call(() -> {
            Vector2 v = actor.localToStageCoordinates(new Vector2(actor.getWidth() * across, actor.getHeight() / 2));
            // Screen coordinates have y running down from the top left, the same as the window
            // position added below, which gives desktop coordinates for the Robot.
            actor.getStage().stageToScreenCoordinates(v);
            Lwjgl3Graphics g = (Lwjgl3Graphics) Gdx.graphics;
            if (v.x < 0 || v.y < 0 || v.x >= g.getWidth() || v.y >= g.getHeight())
                throw new AssertionError("a click on " + path(actor) + " would be off the window, at " + v);
            return new Vector2(g.getWindow().getPositionX() + v.x, g.getWindow().getPositionY() + v.y);
        });
        robot.mouseMove(Math.round(at.x), Math.round(at.y));
        // Two frames pass so the stage sees the pointer over the actor before the button goes
        // down.
        frames(2);
        robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
        // The stage marks a button pressed only when it enters under a held pointer in a frame.
        frames(3);
        robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
        waitSeconds(0.2f);
    }

    static String path(Actor actor) {
        StringBuilder path = new StringBuilder();
        // The root, which has no parent, is left out of the path.
        for (Actor a = actor; a != null && a.getParent() != null; a = a.getParent())
            path.insert(0, "/" + (a instanceof app.scene.SceneNode ? ((app.scene.SceneNode) a).name : a.getClass().getSimpleName()));
        return path.toString();
    }

    /** Presses and releases a key (java.awt.event.KeyEvent code) with the pointer over the window. */
    public static void key(int awtKeyCode) throws Exception {
        Vector2 at = call(() -> {
            Lwjgl3Graphics g = (Lwjgl3Graphics) Gdx.graphics;
            return new Vector2(g.getWindow().getPositionX() + 5, g.getWindow().getPositionY() + 5);
        });
        // Puts the pointer 5 px inside the window's top-left corner before pressing the key.
        robot.mouseMove(Math.round(at.x), Math.round(at.y));
        robot.keyPress(awtKeyCode);
        robot.keyRelease(awtKeyCode);
        waitSeconds(0.2f);
    }
}
