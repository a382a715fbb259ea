/*
 * Base for stack-managed screens, which move through a fade-in and enable step, then a disable and
 * fade-out step, with hooks that subclasses can override. showUi hands the screen to
 * GameConfig.screenRegistry. open makes it visible and fades it in over transitionTime, and when
 * the fade ends the screen is enabled: registered Pressables are pressed and listeners get
 * onCreate. transitionOut disables it by unpressing them and calling onDestroy, then activate
 * reports it to the registry and fades it out. When that fade ends, ExitAction hides it, calls
 * onDispose2 and passes it to removeScreen.
 */
package game.scene;

import app.collect.PrintList;
import app.common.Pressable;
import app.events.callbacks.Action;
import app.game.AngleUtils;
import app.game.Clock;
import app.game.GameConfig;
import app.game2.GameBootstrap;
import app.timer.countdown.CountdownBase;
import app.animation.easing.EasingType;
import app.ui.action.Actor;

public abstract class SceneComponent<TComponent extends SceneComponent> extends Actor<TComponent> {
    /**
     * Pressed on enable and unpressed on disable; register adds to it, and null entries are
     * skipped in both passes.
     */
    public PrintList<Pressable> updatables = new PrintList<>();
    public PrintList<Listener> listeners = new PrintList<>();
    /**
     * pendingAction runs at most once, on the next onBackground while enabled; disableCallback
     * runs on every tick and hideCallback on every onBackground, both only while enabled.
     */
    public Action pendingAction, disableCallback, hideCallback;
    /**
     * enabled gates tick and onBackground; topmost sends showUi to the overlay slot instead of the
     * stack.
     */
    public boolean enabled, topmost;
    /**
     * Length of both fades, which tweenAlpha runs with _3_Out easing.
     */
    public float transitionTime = 0.3f;
    /**
     * Runs when the fade-in completes and enables the screen.
     */
    public Action enterAction = new EnterAction(this);
    /**
     * Runs when the fade-out completes: it hides, disposes and deregisters the screen.
     */
    public Action exitAction = new ExitAction(this);

    public void onUpdateFrame() {}

    public void onLeave() {}

    public void onDispose2() {}

    public void onDisabled() {}

    public void onEnabling() {}

    public void onRefresh() {}

    public void onExit() {}

    public void onEnter() {}

    public void onEnabled() {}

    public void onOpened() {}

    public void onClosed() {}

    public final void disable() {
        AngleUtils.log(Clock.disableLog.format("Disables: "+getName()));
        releaseComponents();
        onDisabled();
        // Cleared only after onDisabled, so that hook still sees enabled as true.
        enabled = false;
    }

    public final void destroyComponents() {
        for (Pressable c : updatables) {
            if (c != null) {
                c.unpress();
            }
        }
        for (Listener c : listeners.copy()) {
            c.onDestroy();
        }
    }

    public final SceneComponent enable() {
        AngleUtils.log(Clock.enableLog.format("Enable: "+getName()));
        prepareComponents();
        onEnabled();
        // Set only after onEnabled, so tick and onBackground do nothing until the hook has run.
        enabled = true;
        return this;
    }

    public final void createComponents() {
        for (Pressable c : updatables) {
            if (c != null) {
                c.press();
            }
        }
        for (Listener c : listeners.copy()) {
            c.onCreate();
        }
    }

    public final void runPendingAction() {
        Action a = this.pendingAction;
        if (a != null) {
            // Cleared before running, so the action runs once even if it stores a new
            // pendingAction.
            this.pendingAction = null;
            a.run();
        }
    }

    public final void disableSelf() {
        disable();
    }

    public final void releaseComponents() {
        destroyComponents();
    }

    public final void transitionOut() {
        // Disabling first releases components before activate tells the registry that the fade-out
        // is starting.
        disableSelf();
        activate();
    }

    public final void register(Pressable c) {
        updatables.addItem(c);
    }

    public void addEnterCallback(Action callback) {
        // Fades the node's alpha from 1 to 0 and runs callback when the fade ends; registerSelf
        // passes exitAction.
        fadeOut(delegate).setCompleteListener(callback);
    }

    public final void activate() {
        onEnabling();
        registerSelf();
    }

    public void addExitCallback(Action callback) {
        // Fades alpha from 0 to 1 and runs callback when the fade ends; open passes enterAction.
        fadeIn(delegate).setCompleteListener(callback);
    }

    public final void registerSelf() {
        // The registry is told before the fade starts, so it can promote a queued screen while
        // this one fades out.
        GameConfig.screenRegistry.replaceScreen(this);
        addEnterCallback(exitAction);
    }

    public final TComponent showUi() {
        AngleUtils.log(Clock.uiLog.format("OnUI: "+getName()));
        // topmost screens go to pushBackground (the overlay slot) and the others to pushScreen
        // (the stack top).
        if (topmost) {
            GameConfig.screenRegistry.pushBackground(this);
        } else {
            GameConfig.screenRegistry.pushScreen(this);
        }
        delegate.getValue().toFront();
        return (TComponent) this;
    }

    public final void leave() {
        onExit();
        onClosed();
    }

    public final void enter() {
        enableSelf();
        onEnter();
    }

    public final void enableSelf() {
        enable();
    }

    public final void prepareComponents() {
        createComponents();
    }

    public final void open() {
        delegate.setVisible(true);
        // Both hooks run before the fade-in begins; enter follows only when the fade completes.
        onOpened();
        onClosed();
        // Enable the screen once the fade-in has completed
        addExitCallback(enterAction);
    }

    public interface Listener {

        void onCreate();

        void onDestroy();
    }

    public CountdownBase fadeOut(GameBootstrap bootstrap) {
        // With the default transitionTime of 0.3, alpha goes from 1 to 0 over 0.3, eased and
        // measured in frame time.
        CountdownBase countdown = bootstrap.tweenAlpha(1, 0, transitionTime).setEasing(EasingType._3_Out);
        countdown.useFrameTime();
        return countdown.refresh();
    }

    public CountdownBase fadeIn(GameBootstrap bootstrap) {
        CountdownBase countdown = bootstrap.tweenAlpha(0, 1, transitionTime).setEasing(EasingType._3_Out);
        countdown.useFrameTime();
        return countdown.refresh();
    }

    public final void tick() {
        if (enabled) {
            // ScreenStack.handleBack reaches this only while the back key is pressed, so
            // onUpdateFrame acts as the back-key hook.
            onUpdateFrame();
            Action disableCallback = this.disableCallback;
            if (disableCallback != null) {
                disableCallback.run();
            }
        }
    }

    public final void onBackground() {
        if (enabled) {
            runPendingAction();
            onLeave();
            Action hideCallback = this.hideCallback;
            if (hideCallback != null) {
                hideCallback.run();
            }
        }
    }
}
