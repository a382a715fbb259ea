/*
 * Cycles through a list of progress listeners, each with its own duration at the same index. Each
 * segment counts down, the current listener gets progress, and at zero advanceLoop ends that
 * listener and moves on with wraparound. initializeLoop sets infinite, so it loops forever; when
 * infinite is cleared, each wrap to index 0 uses up one of remainingLoops, and reaching zero stops
 * it. The base progress and value listeners are not notified here, and onFinish is not called.
 */
package app.timer.countdown;

import elnedor.Mathf;
import app.game.AngleUtils;
import app.timer.ProgressListener;
import app.animation.easing.EasingType;
import app.game2.GameBootstrap;

import java.util.ArrayList;

public class LoopCountdown<TLoop extends LoopCountdown> extends CountdownBase<TLoop>
{
    //#region Fields
    public ArrayList<ProgressListener> progressListeners;
    public int index;
    public ArrayList<Float> durations;
    public boolean infinite;
    public int remainingLoops;
    //#endregion Fields

    //#region Lifecycle
    @Override
    public void onRemove() {
        super.onRemove();

        for (ProgressListener L : progressListeners) {
            L.detach();
        }

        progressListeners.clear();
        progressListeners = null;
        durations.clear();
        durations = null;
    }
    //#endregion Lifecycle

    //#region Progress
    @Override
    public void updateProgress() {
        if (getTime() > 0) {
            subtractTime(AngleUtils.deltaTime(timeSource));

            if (getTime() < 0) {
                setTime(0);
            }
        }

        // Notified before advancing, so the ending listener sees progress 1 before its onEnd.
        notifyCurrentListener();

        if (getTime() == 0) {
            advanceLoop();
        }
    }

    @Override
    public CountdownBase restart() {
        running = true;
        index = 0;
        duration = durations.get(index);
        setTime(durations.get(index));

        return this;
    }

    public final void advanceLoop() {
        completeCurrentListener();
        // Moves on to the next listener, wrapping back to the first
        index = Mathf.wrapInt(index + 1, progressListeners.size());
        duration = durations.get(index);
        setTime(durations.get(index));

        // With 3 listeners and remainingLoops 2, the wrap after the third segment leaves 1 and the
        // next full pass reaches 0 and stops; time has already been reset to the first duration,
        // so isFinished stays false.
        if (!infinite && index == 0) {
            remainingLoops--;

            if (remainingLoops == 0) {
                running = false;

                if (completeListener != null) {
                    completeListener.run();
                }

                if (destroyOnComplete) {
                    removeFromManager();
                }

                if (deactivateOnComplete) {
                    delegate.setActive(false);
                }
            }
        }
    }

    public void completeCurrentListener() {
        progressListeners.get(index).onEnd();
    }

    private void notifyCurrentListener() {
        progressListeners.get(index).updateProgress(getProgress());
    }
    //#endregion Progress

    public LoopCountdown setAllDurations(float time) {
        for (int i = 0; i < durations.size(); i++) {
            durations.set(i, time);
        }

        setTime(time);
        duration = time;
        return this;
    }

    /**
     * The caller's list is held as is and cleared on removal, and it must hold at least one
     * listener. Every easing is forced to _0_InOut until setEasing changes it.
     */
    public LoopCountdown initializeLoop(final GameBootstrap bootstrap, ArrayList<ProgressListener> listeners, float duration) {
        delegate = bootstrap;
        delegate.addTimer(this);
        progressListeners = listeners;

        durations = new ArrayList<Float>();

        for (ProgressListener L : progressListeners) {
            durations.add(duration);
            L.easing = EasingType._0_InOut;
        }

        progressListeners.get(0).updateProgress(0);
        setTime(durations.get(0));
        this.duration = durations.get(0);
        destroyOnComplete = false;
        running = true;
        infinite = true;
        remainingLoops = 1;

        return this;
    }

    @Override
    public TLoop setEasing(EasingType easing) {
        for (ProgressListener L : progressListeners) {
            L.easing = easing;
        }

        self();
        return (TLoop) this;
    }
}
