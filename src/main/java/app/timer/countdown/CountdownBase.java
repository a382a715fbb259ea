/*
 * Runs a countdown held by a GameBootstrap: initialize adds it to the bootstrap and sets the
 * remaining time to the duration. Each update first drains any start delay, then subtracts the
 * frame delta, clamps at zero, notifies the listeners and calls onFinish at zero. Remaining time
 * lives either in the plain time field or in a FloatValue timeline, and getTime, setTime, addTime
 * and subtractTime route to whichever usesTimeline selects. Setters return the countdown for
 * chaining.
 */
package app.timer.countdown;

import elnedor.Time;
import app.config.value2.FloatValue;
import app.events.callbacks.Action;
import app.events.callbacks.FloatAction;
import app.game.AngleUtils;
import app.game.Clock;
import app.hud.Anchor;
import app.hud.HudLayout;
import app.timer.ProgressListener;
import app.animation.easing.EasingType;
import ui.Widget;
import app.game2.GameBootstrap;

/**
 * Counts time down from duration to zero, after an optional start delay (startDelay), then
 * finishes and may destroy, deactivate or restart itself.
 */
public class CountdownBase<TCountdown extends CountdownBase> extends Widget<TCountdown>
{
    //#region Fields
    public final Action tickAction = new CountdownTick(this);
    public float delayRemaining;
    public ProgressListener progressListener;
    public Action completeListener;
    public Action changeListener;
    public FloatAction valueListener;
    public boolean usesTimeline;
    public boolean restartable;
    public FloatValue timeline;
    public float startDelay;
    public Time.TimeOverride timeSource;
    public boolean running;
    public boolean destroyOnComplete;
    public boolean notifyOnDestroy;
    public boolean deactivateOnComplete;
    public boolean inDelay;
    public boolean destroyed;
    public float duration;
    public float time;
    public boolean manualUpdate;
    public boolean debugVisible;
    public String debugLabel;
    //#endregion Fields

    //#region Lifecycle
    public void removeFromManager() {
        // Acts only while the bootstrap is active, and unlike destroy it leaves destroyed clear,
        // so a later restart does not throw.
        if (delegate.isActive()) {
            onRemove();
            delegate.removeTimer(this);

            if (notifyOnDestroy) {
                delegate.ensureInit();
            }
        }
    }

    public void onRemove() {
    }
    //#endregion Lifecycle

    //#region Configuration
    public CountdownBase enableRestart() {
        restartable = true;
        // Clearing destroyOnComplete matters because onFinish removes the countdown before
        // restarting it, and restartCountdown warns if the flag is still set.
        destroyOnComplete = false;

        return this;
    }
    //#endregion Configuration

    //#region Progress
    public void onFinish() {
        // The listener's onEnd fires on finish, before the completion flags act.
        if (progressListener != null) {
            progressListener.onEnd();
        }
        // Cleared first so CountdownTick stops calling update; with restartable set, the restart
        // at the end turns it back on, resetting time to duration and re-arming the delay within
        // this same call.
        running = false;

        if (destroyOnComplete) {
            removeFromManager();
        }

        if (deactivateOnComplete) {
            delegate.setActive(false);
        }

        if (completeListener != null) {
            completeListener.run();
        }

        if (restartable) {
            restart();
        }
    }
    //#endregion Progress

    //#region State Mutators
    public final void restartCountdown() {
        // Only destroy sets destroyed; a countdown taken out by removeFromManager can still be
        // restarted.
        if (destroyed) {
            throw new RuntimeException("Warning: Restarting Countdown but the countdown is destroyed, run NotDestroyOnComplete() when init countdown.");
        }

        if (destroyOnComplete) {
            (new RuntimeException(Clock.text.format("Warning: Restarting Countdown while countdown is destroyOnComplete, run NotDestroyOnComplete() when init countdown."))).printStackTrace();
        }

        setTime(duration);
        // The start delay is re-armed as well, so each restart waits startDelay again before
        // counting down.
        delayRemaining = startDelay;
        inDelay = true;
        running = true;

        notifyStart();
    }

    /**
     * Listeners are notified at time zero, so the progress listener sees progress 1 before
     * onFinish fires its onEnd; onFinish does not check running, so this also acts on a countdown
     * that already finished.
     */
    public CountdownBase completeNow() {
        setTime(0);
        notifyListeners();
        onFinish();

        return this;
    }

    /**
     * Unlike removeFromManager, this skips the active check and marks the countdown destroyed, so
     * restartCountdown throws afterwards.
     */
    public void destroy() {
        destroyed = true;
        onRemove();
        delegate.removeTimer(this);

        if (notifyOnDestroy) {
            delegate.ensureInit();
        }
    }
    //#endregion State Mutators

    //#region Configuration
    public CountdownBase disableRestart() {
        restartable = false;
        destroyOnComplete = false;

        return this;
    }

    public CountdownBase setDestroyOnComplete() {
        notifyOnDestroy = true;
        destroyOnComplete = true;

        return this;
    }

    public TCountdown useTimeline() {
        usesTimeline = true;
        // The timeline starts from the current plain time, so the remaining amount carries over;
        // later changes go only to the timeline.
        timeline = new FloatValue(time);
        self();
        return (TCountdown) this;
    }

    public CountdownBase useFrameTime() {
        timeSource = Time.TimeOverride.overrideTimeFrame;
        return this;
    }

    public CountdownBase useScaledTime() {
        timeSource = Time.TimeOverride.overrideTimeScale;
        return this;
    }
    //#endregion Configuration

    //#region Tick System
    public void registerTick() {
        AngleUtils.register(tickAction, this);
    }

    public void update() {
        // Two separate checks let the frame that ends the delay also count down: with 0.1 left and
        // a 0.16 delta, the delay drops to -0.06, is clamped to 0 and leaves inDelay, then the
        // same update subtracts the full 0.16 from the time.
        if (inDelay) {
            updateDelay();
        }

        if (!inDelay) {
            updateProgress();
        }

        if (debugVisible) {
            HudLayout.show(debugLabel, "" + AngleUtils.round(getTime(), 1), Clock.hudStyle, Anchor.RIGHT);
        }
    }

    /**
     * Late-update hook of the node's tween phase; a countdown does all its work in update.
     */
    public void fadeOutTween() {
    }

    public void updateDelay() {
        if (delayRemaining > 0) {
            delayRemaining -= AngleUtils.deltaTime(timeSource);
        }

        if (delayRemaining <= 0) {
            delayRemaining = 0;
            inDelay = false;
        }
    }

    public void updateProgress() {
        // Time is clamped so the equality check below hits exactly zero: with 0.05 left and a 0.16
        // delta it would reach -0.11, is set to 0, and onFinish runs in the same update.
        if (getTime() > 0) {
            subtractTime(AngleUtils.deltaTime(timeSource));
        }

        if (getTime() < 0) {
            setTime(0);
        }

        notifyListeners();

        if (getTime() == 0) {
            onFinish();
        }
    }
    //#endregion Tick System

    //#region Progress
    public final void notifyListeners() {
        // The value listener gets the raw remaining time, the change listener runs without
        // arguments, and the progress listener gets getProgress, which it eases itself.
        if (valueListener != null) {
            valueListener.onValue(getTime());
        }

        if (changeListener != null) {
            changeListener.run();
        }

        if (progressListener != null) {
            progressListener.updateProgress(getProgress());
        }
    }

    public TCountdown refresh() {
        notifyListeners();
        self();
        return (TCountdown) this;
    }
    //#endregion Progress

    public void notifyStart() {
        if (progressListener != null) {
            progressListener.onStart();
        }
    }

    public boolean isRunning() {
        return running;
    }

    public boolean isFinished() {
        return !running && getTime() == 0;
    }

    public CountdownBase restart() {
        restartCountdown();
        return this;
    }

    public void subtractTime(float delta) {
        if (usesTimeline) {
            timeline.decrease(delta);
        }
        else {
            time -= delta;
        }
    }

    public void addTime(float delta) {
        if (usesTimeline) {
            timeline.increase(delta);
        }
        else {
            time += delta;
        }
    }

    public CountdownBase setCompleteListener(Action listener) {
        completeListener = listener;
        return this;
    }

    /**
     * A new duration restarts at once: time is reset to it, the start delay re-armed, running set
     * and onStart fired; it throws if the countdown was destroyed.
     */
    public CountdownBase setDuration(float value) {
        duration = value;
        restartCountdown();
        return this;
    }

    public CountdownBase stop() {
        running = false;
        return this;
    }

    public CountdownBase start() {
        running = true;
        return this;
    }

    public float getTime() {
        return usesTimeline ? timeline.getCheckedValue() : time;
    }

    public CountdownBase setTime(float amount) {
        if (usesTimeline) {
            timeline.setValue(amount);
        }
        else {
            time = amount;
        }

        return this;
    }

    public TCountdown setStartDelay(float amount) {
        startDelay = amount;
        delayRemaining = startDelay;
        inDelay = true;
        self();
        return (TCountdown) this;
    }

    public TCountdown setEasing(EasingType easing) {
        if (progressListener != null) {
            progressListener.easing = easing;
        }

        self();
        return (TCountdown) this;
    }

    // Share of the duration that has run down, from 0 to 1
    public float getProgress() {
        // The zero check comes first, so zero time gives 1 even with a zero duration. Example:
        // duration 10 with 2.5 left gives a ratio of 0.25 and returns 0.75, while more time than
        // the duration returns 0.
        if (getTime() == 0) {
            return 1;
        }

        if (getTime() == duration) {
            return 0;
        }

        float time = getTime() / duration;

        if (time > 1) {
            return 0;
        }

        if (duration == 0 || time < 0) {
            return 1;
        }

        return 1 - time;
    }

    public TCountdown initialize(final GameBootstrap bootstrap, final ProgressListener listener, float duration, boolean manual) {
        // No start delay or onStart is applied here, so counting begins on the next update, and
        // destroyOnComplete defaults to on.
        progressListener = listener;
        delegate = bootstrap;
        delegate.addTimer(this);

        setTime(duration);
        this.duration = duration;
        manualUpdate = manual;
        destroyOnComplete = true;
        running = true;

        return (TCountdown) this;
    }

    public CountdownBase resetStopped() {
        setTime(0);
        running = false;
        destroyOnComplete = false;
        inDelay = false;

        return this;
    }

    public CountdownBase setDeactivateOnComplete() {
        deactivateOnComplete = true;

        return this;
    }
}
