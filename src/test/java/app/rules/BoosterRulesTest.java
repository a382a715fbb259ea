/*
 * Checks the five booster buttons against a live level: press sets one stock to n, runs the HUD
 * action on the game thread and reads the stock back, and tiles counts board cells that match a
 * test. Effects are read from fadeTween, dimmed, highlighted, the level timer and the cell count.
 * All tests share one running game and level, so @Order runs the marking tests first, the
 * zero-stock test second and the auto test, which removes tiles, last.
 */
package app.rules;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.GameDriver;
import app.config.value2.IntValue;
import app.events.callbacks.Action;
import app.game2.GameContext;
import app.grid.CellView;
import app.progress.ProgressData.ProgressState;
import elnedor.Time;
import java.util.function.Function;
import java.util.function.Predicate;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** The five HUD boosters in a level of the running game: each spends one of its stock, at 0 none. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class BoosterRulesTest
{
    /**
     * Each picks one booster's stock out of the progress state, so press and the zero-stock test
     * can set and read any of them through one parameter.
     */
    static final Function<ProgressState, IntValue> HINT = s -> s.searchCount, PAINT = s -> s.paintCount,
            CLOCK = s -> s.clockCount, BOMB = s -> s.bombCount, AUTO = s -> s.autoCount;

    /** Starts the game and a level, and waits until the board takes moves. */
    @BeforeEach
    void level() throws Exception {
        playLevel();
    }

    static void playLevel() throws Exception {
        GameDriver.start();
        // A level is started only when none is current, so later tests reuse the level left by
        // earlier ones.
        if (GameContext.currentLevel == null) GameDriver.run(GameContext.gameScreen.playLevelAction::run);
        // Polls, with a limit of 60, until the level is ready and its board is running, so a press
        // never lands before the board takes moves.
        GameDriver.waitUntil(60, () -> GameContext.currentLevel != null && GameContext.currentLevel.ready
                && GameContext.currentLevel.boardGrid.running);
    }

    /** Presses the HUD button with the stock at n and hands back the stock after it. */
    static int press(Action button, Function<ProgressState, IntValue> stock, int n) throws Exception {
        playLevel();
        return GameDriver.call(() -> {
            // Reset to 1 before each press, so a 0 read after it comes from this press and not
            // from a shop left open earlier.
            Time.scaleMultiplier = 1f;
            stock.apply((ProgressState) GameContext.progressData.data).setValue(n);
            button.run();
            return stock.apply((ProgressState) GameContext.progressData.data).getCheckedValue();
        });
    }

    static int tiles(Predicate<CellView> marked) throws Exception {
        return GameDriver.call(() -> {
            int n = 0;
            for (CellView view : GameContext.currentLevel.boardGrid.collectCells()) if (marked.test(view)) n++;
            return n;
        });
    }

    @Test @Order(1)
    void hintMarksOneReachablePair() throws Exception {
        assertEquals(0, press(GameContext.gameScreen.searchAction, HINT, 1));
        // The hint marks exactly the two tiles of one found pair with a fade tween.
        assertEquals(2, tiles(v -> v.fadeTween != null));
    }

    @Test @Order(1)
    void paintAndBombMarkPairs() throws Exception {
        assertEquals(0, press(GameContext.gameScreen.paintAction, PAINT, 1));
        assertTrue(tiles(v -> v.dimmed) >= 2);
        assertEquals(0, press(GameContext.gameScreen.bombAction, BOMB, 1));
        assertTrue(tiles(v -> v.highlighted) >= 2);
    }

    @Test @Order(1)
    void clockAddsTime() throws Exception {
        // The timer is set to 50 first, so the gain is measured from a known value.
        float before = GameDriver.call(() -> GameContext.currentLevel.gameLevel.timer.setTime(50).getTime());
        assertEquals(0, press(GameContext.gameScreen.clockAction, CLOCK, 1));
        // The clock must add about savedFloatE; 1 second of slack covers the time that runs down
        // meanwhile.
        assertTrue(GameDriver.call(() -> GameContext.currentLevel.gameLevel.timer.getTime()) > before + GameContext.savedFloatE - 1);
    }

    @Test @Order(3)
    void autoClearsPairsByItself() throws Exception {
        int before = tiles(v -> true);
        assertEquals(0, press(GameContext.gameScreen.autoAction, AUTO, 1));
        // Passes once at least one pair, two cells, has left the board, with a limit of 30.
        GameDriver.waitUntil(30, () -> GameContext.currentLevel.boardGrid.collectCells().size() <= before - 2);
    }

    @Test @Order(2)
    void atZeroNothingIsSpentOrDoneAndTheShopOpens() throws Exception {
        float time = GameDriver.call(() -> GameContext.currentLevel.gameLevel.timer.setTime(50).getTime());
        int tiles = tiles(v -> true);
        int marked = tiles(v -> v.fadeTween != null || v.dimmed || v.highlighted);
        var hud = GameContext.gameScreen;
        Action[] buttons = {hud.searchAction, hud.paintAction, hud.clockAction, hud.bombAction, hud.autoAction};
        // Generic arrays can't be created, so the stocks are held as Function<?, ?> and cast back
        // in the loop.
        Function<?, ?>[] stocks = {HINT, PAINT, CLOCK, BOMB, AUTO};
        for (int i = 0; i < buttons.length; i++) {
            @SuppressWarnings("unchecked")
            Function<ProgressState, IntValue> stock = (Function<ProgressState, IntValue>) stocks[i];
            assertEquals(0, press(buttons[i], stock, 0));
            assertEquals(0f, Time.scaleMultiplier, "the shop opens");
            // The shop is closed after each press, so the next button is pressed with the game
            // running again.
            GameDriver.run(GameContext.roundActions.closeShopAction::run);
        }
        // At zero stock no tile is newly marked, none is removed, the board still runs and the
        // timer has not grown past 50.
        assertEquals(marked, tiles(v -> v.fadeTween != null || v.dimmed || v.highlighted));
        assertEquals(tiles, tiles(v -> true));
        assertTrue(GameDriver.call(() -> GameContext.currentLevel.boardGrid.running));
        assertTrue(GameDriver.call(() -> GameContext.currentLevel.gameLevel.timer.getTime()) <= time);
    }
}
