package game.scene;

import app.collect.PrintList;
import app.events.callbacks.Action;
import app.game.AngleUtils;
import app.game.Clock;
import app.game.GameConfig;
import app.ui.action.Actor;
import game.screens.ScreenRegistry;
import triggers.ConditionWatcher;

/**
 * Two-slot screen manager. stackTop is the main screen and activeScreen is an overlay drawn over
 * it. The pending* fields hold the next screen while the current one fades out, and replaceScreen
 * consumes them when the fade finishes.
 */
public abstract class ScreenStack extends Actor {
    public SceneComponent stackTop, activeScreen;
    public SceneComponent pendingPush, pendingBackground, pendingPop;
    public Action pauseAction = new PauseCurrentAction(this);
    public PrintList<SceneComponent> toDispose = new PrintList<>();
    public PrintList<SceneComponent> toHide = new PrintList<>();
    /**
     * These handlers are polled only in debug mode, from onUpdate.
     */
    public ConditionWatcher showBackHandler = Clock.keys.previous.watch(new ShowBackUiAction(this));
    public ConditionWatcher showFrontHandler = Clock.keys.next.watch(new ShowFrontUiAction(this));

    public abstract void onPushed();

    public abstract void onTopChanged();

    public static SceneComponent peekScreen(ScreenStack e) {
        return e.currentScreen();
    }

    @Override
    public void onShow() {
        // Publishes this stack globally. The cast fails unless the concrete class is a
        // ScreenRegistry.
        GameConfig.screenRegistry = (ScreenRegistry)this;
    }

    @Override
    public void onUpdate() {
        handleBack();
        if (AngleUtils.isDebugMode()) {
            showBackHandler.update();
            showFrontHandler.update();
        }
    }

    public final void refreshAll() {
        for (int i = 0; i < GameConfig.loadingScreen.getChildCount(); i++) {
            if (GameConfig.loadingScreen.getChildAt(i).getComponent(SceneComponent.class)!= null) {
                GameConfig.loadingScreen.getChildAt(i).getComponent(SceneComponent.class).onRefresh();
            }
        }
    }

    /**
     * Debug builds (the desktop) use the escape key and release builds (the device) use back.
     */
    public final boolean isBackEnabled() {
        if (AngleUtils.isDebugMode()) {
            return AngleUtils.isPressed(Clock.keys.escape);
        }
        return AngleUtils.isPressed(Clock.keys.back);
    }

    public final void handleBack() {
        if (isBackEnabled()) {
            SceneComponent currentlyTopComponent = currentScreen();
            if (currentlyTopComponent != null) {
                // tick does nothing unless the screen is enabled.
                currentlyTopComponent.tick();
            }
        }
    }

    public final void popAbove() {
        // Only layers above the current top layer are touched; it and the layers below it are left
        // alone.
        int topIndex = GameConfig.loadingScreen.getChildCount() - 1;
        onTopChanged();
        // Deactivate every layer above the current one and queue its screen
        for (int i = topIndex + 1; i < GameConfig.loadingScreen.getChildCount(); i++) {
            if (GameConfig.loadingScreen.getChildAt(i).getComponent(SceneComponent.class) != null) {
                GameConfig.loadingScreen.getChildAt(i).setActive(false);
                toDispose.addItem(GameConfig.loadingScreen.getChildAt(i).getComponent(SceneComponent.class));
            }
        }
    }

    public final void pushAbove() {
        int index = GameConfig.loadingScreen.getChildCount() - 1;
        onPushed();
        // Mark every screen above the current one as topmost and queue it in both lists
        for (int i = index + 1; i < GameConfig.loadingScreen.getChildCount(); i++) {
            if (GameConfig.loadingScreen.getChildAt(i).getComponent(SceneComponent.class)!= null) {
                SceneComponent screenComponent = GameConfig.loadingScreen.getChildAt(i).setActive(false).getComponent(SceneComponent.class);
                screenComponent.topmost = true;
                toDispose.addItem(screenComponent);
                toHide.addItem(screenComponent);
            }
        }
    }

    /**
     * Order matters: each pass reads the top index after the previous pass has added its layers,
     * so popAbove queues the main screens and pushAbove only the overlays.
     */
    public void updateStack() {
        popAbove();
        pushAbove();
        refreshAll();
    }

    public final SceneComponent currentScreen() {
        if (activeScreen != null) {
            return activeScreen;
        }
        if (stackTop != null) {
            return stackTop;
        }
        return null;
    }

    public void removeScreen(SceneComponent c) {
        // Re-enables the stack top only when no push or background is pending and c is the screen
        // that was waiting to pop.
        if (pendingPush == null && pendingBackground == null && pendingPop == c) {
            stackTop.enable();
            pendingPop = null;
        }
    }

    public void replaceScreen(SceneComponent c) {
        // Called when a screen starts fading out (registerSelf runs before the fade)
        if (c == activeScreen) {
            // A queued background screen takes the active slot
            if (pendingBackground != null) {
                activeScreen = pendingBackground;
                pendingBackground = null;
                activeScreen.open();
            }
            // Nothing queued: clear the active slot and continue with the stack top
            else {
                activeScreen = null;
                // If the stack top is also the pending push, it is not activated. The pending push
                // is cleared and c is left for removeScreen to finish.
                if (stackTop != pendingPush) {
                    stackTop.activate();
                }
                else {
                    pendingPush = null;
                    pendingPop = c;
                }
            }
        } else if (c == stackTop) {
            // The outgoing stack top was faded out, so the pending push becomes the new top. A
            // null pendingPush here throws.
            stackTop = pendingPush;
            pendingPush = null;
            stackTop.open();
        }
    }

    public void pushBackground(SceneComponent c) {
        // Showing the overlay that is already shown only runs its leave hooks, as in pushScreen.
        if (activeScreen == c) {
            c.leave();
        }
        // An existing overlay must fade out first; replaceScreen then opens c in its place.
        else if (activeScreen != null) {
            pendingBackground = c;
            activeScreen.transitionOut();
        } else {
            activeScreen = c;
            activeScreen.open();
            // The stack top is disabled while the overlay is shown. This needs a non-null
            // stackTop.
            stackTop.disable();
        }
    }


    public void pushScreen(SceneComponent c) {
        // Push to stack
        if (activeScreen != null) {
            pendingPush = c;
            activeScreen.transitionOut();
            stackTop.leave();
        } else if (stackTop == null) {
            stackTop = c;
            stackTop.open();
        } else {
            if (stackTop != c) {
                pendingPush = c;
                stackTop.transitionOut();
            } else {
                // Pushing the screen that is already on top only runs its leave hooks.
                stackTop.leave();
            }
        }
    }
}
