/*
 * Keeps a lazily built list of hotkey watchers, each bound to one debug action, and calls update
 * on every watcher when runAll runs with debug enabled. The list is built on the first enabled
 * call, so nothing is registered while debug stays off.
 */
package app.debug;

import app.collect.PrintList;
import app.game.AngleUtils;
import app.game.Clock;
import app.game2.GameContext;
import triggers.ConditionWatcher;

public class ActionRegistry extends GameContext {
    /**
     * Null until registerAll runs; it stays null while debug is off because runAll returns first.
     */
    public static PrintList<ConditionWatcher> actions;

    public static void runAll() {
        if (!AngleUtils.isDebugEnabled()) return;
        if (actions == null) {
            registerAll();
        }
        for (ConditionWatcher action : actions) {
            action.update();
        }
    }

    /**
     * Each call replaces the list, so watchers made by an earlier call are dropped.
     */
    public static void registerAll() {
        actions = new PrintList<>();
        actions.addItem(Clock.hotkeys.resetScaleKey.watch(new ResetScaleAction()));
        actions.addItem(Clock.hotkeys.fastScaleKey.watch(new SetScaleFiveAction()));
        actions.addItem(Clock.hotkeys.zoomInKey.watch(new ZoomInAction()));
        actions.addItem(Clock.hotkeys.zoomInAltKey.watch(new ZoomInRepeatAction()));
        actions.addItem(Clock.hotkeys.zoomOutKey.watch(new ZoomOutAction()));
        actions.addItem(Clock.hotkeys.resumeKey.watch(new ResumeGameAction()));
        actions.addItem(Clock.hotkeys.updateKey.watch(new UpdateGameAction()));
        actions.addItem(Clock.hotkeys.toggleWatchKey.watch(new ToggleWatchReadyAction()));
    }
}
