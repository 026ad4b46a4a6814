/*
 * Drives a render loop from Choreographer frame callbacks, re-posting itself each frame until the
 * frame-period deadline has passed and the callbacks report no more work, then dropping to IDLE
 * and calling onIdle. Each frame also records how late it arrived against the target frame time
 * into a lateness metric. scheduleFrame, reached through suspend and resume, posts the first
 * callback. The frameScheduled flag blocks a second post while one is pending; it is cleared when
 * doFrame goes idle or when enabling removes the callback. Mode and scheduling flags change under
 * the instance monitor, while frame rate and period are volatile and set without it.
 */
package com.google.android.libraries.navigation.internal.framerate;

import android.os.Looper;
import android.view.Choreographer;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.navigation.internal.abf.c;
import com.google.android.libraries.navigation.internal.camera7.Viewport;
import com.google.android.libraries.navigation.internal.clearcut.LongMetricHandle;
import com.google.android.libraries.navigation.internal.metrics.MetricKeys;
import com.google.android.libraries.navigation.internal.power.PowerMonitor;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricSession;
import com.google.android.libraries.navigation.internal.lo.Clock2;
import com.google.android.libraries.navigation.internal.ln.TraceSection;
import com.google.android.libraries.navigation.internal.ln.Tracing;

import java.util.concurrent.TimeUnit;

public class ActiveFrameRateRegulator implements Choreographer.FrameCallback, FrameRateRegulator {
    private static final c logger = c.a("com/google/android/libraries/navigation/internal/rr/b");
    private final RegulatorCallbacks callbacks;
    private final Clock2 clock;
    private Choreographer choreographer;
    private volatile long frameDelayMillis = TimeUnit.SECONDS.toMillis(1L) / 10L;
    /**
     * Milliseconds between frames at the current rate, derived in setFrameRate; 30 fps gives 33.
     */
    private volatile long framePeriodMillis;
    /**
     * True from a scheduleFrame post until doFrame goes idle or enabling removes the callback.
     */
    private boolean frameScheduled;
    /**
     * Expected gap between frames when measuring lateness: 1000 / frameRateHz, so 60 Hz gives 16
     * ms, with 16 also used for a rate of 0.
     */
    private final int targetFrameMillis;
    private final Viewport modeProvider;
    private final PowerMonitor powerMonitor;
    private final LongMetricHandle frameStats;
    private volatile boolean frameBoosted = false;
    /**
     * Frame time of the last doFrame; 0 means no baseline yet, and disabling resets it so the gap
     * across a disable is not sampled.
     */
    private long previousFrameMillis = 0;
    private boolean hasPreviousFrame = false;
    private final int[] frameHistory = new int[5];
    private int shortFrameCount = 0;
    private int longFrameCount = 0;
    private boolean enabled = true;
    private final float[] frameRateSamples = new float[8];
    private volatile boolean regulationActive = true;
    /**
     * One of the RegulatorState codes; callers set ACTIVE or BOOSTED, and doFrame sets IDLE when
     * it stops re-posting.
     */
    private int mode = RegulatorState.ACTIVE;
    private boolean pendingModeChange = false;
    private int idleCount = 0;
    private int scheduleCount = 0;
    private final LatLng2 timer = new LatLng2();
    private volatile long frameRate;
    /**
     * Frame time at which the loop last went idle; computeDeadline measures the current period
     * from it.
     */
    private long lastFrameMillis = 0;
    private volatile Viewport currentMode = null;

    public interface RegulatorCallbacks {
        void onEnabledChanged(boolean enabled);

        boolean onTick();

        void onIdle();
    }

    public ActiveFrameRateRegulator(Clock2 clock, RegulatorCallbacks callbacks, Viewport modeProvider, PowerMonitor powerMonitor, int frameRateHz, MetricSession metricSession, Choreographer choreographer) {
        this.callbacks = callbacks;
        this.choreographer = choreographer;
        // The shared looper thread's Choreographer is used instead; the first such call starts
        // that thread and blocks until it has one.
        if (choreographer == null) {
            this.choreographer = choreographerHolder.getChoreographer();
        }
        this.modeProvider = modeProvider;
        this.powerMonitor = powerMonitor;
        this.currentMode = modeProvider.snapshot();
        this.clock = clock;
        setFrameRate(30L);
        this.targetFrameMillis = frameRateHz == 0 ? 16 : 1000 / frameRateHz;
        this.frameStats = (LongMetricHandle) metricSession.resolveMetric(MetricKeys.FRAME_LATENESS);
    }

    @Override
    public final long getFrameRate() {
        return this.frameRate;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        TraceSection traceSection = Tracing.beginSection("ActiveFrameRateRegulator.doFrame()");
        try {
            long frameTimeMillis = TimeUnit.NANOSECONDS.toMillis(frameTimeNanos);
            // With an idle at 1000 ms and a 33 ms period the deadline is 1030, so a frame at 1020
            // ms is still due.
            boolean due = computeDeadline() - frameTimeMillis > 0;
            // No sample on the first frame, after a disable, or when the power monitor was
            // inactive at the previous frame.
            if (this.previousFrameMillis != 0 && this.hasPreviousFrame) {
                // Frames 40 ms apart with a 16 ms target give 24 ms late; early frames go negative
                // and are recorded as 0.
                int late = ((int) (frameTimeMillis - this.previousFrameMillis)) - this.targetFrameMillis;
                this.frameStats.record(Math.max(0, late));
            }
            this.previousFrameMillis = frameTimeMillis;
            this.hasPreviousFrame = this.powerMonitor.isActive();
            // Keep ticking while the deadline has not passed or the callbacks still report work.
            boolean keepRunning = due || !this.callbacks.onTick();
            if (this.regulationActive && keepRunning) {
                this.scheduleCount++;
                this.choreographer.postFrameCallback(this);
            } else {
                this.idleCount++;
                synchronized (this) {
                    // Clearing both flags lets the next suspend or resume post a fresh callback
                    // and lets enable remove callbacks again.
                    this.frameScheduled = false;
                    this.frameRequested = false;
                    // Leaving BOOSTED, or leaving ACTIVE with the last post before the deadline,
                    // flags a pending mode change; leaving ACTIVE otherwise clears it, and an
                    // already IDLE mode leaves it unchanged.
                    if (this.mode == RegulatorState.BOOSTED || (this.mode == RegulatorState.ACTIVE && this.lastScheduledTime < computeDeadline())) {
                        this.pendingModeChange = true;
                    } else if (this.mode == RegulatorState.ACTIVE) {
                        this.pendingModeChange = false;
                    }
                    this.mode = RegulatorState.IDLE;
                }
                // Set after the mode check so that check uses the previous idle time, and the next
                // deadline counts from this frame.
                this.lastFrameMillis = frameTimeMillis;
                this.currentMode = this.modeProvider.snapshot();
                this.callbacks.onIdle();
            }
        } catch (Throwable e) {
            // The trace section is still closed on failure, and a close failure is attached to the
            // original throwable before it is rethrown.
            if (traceSection != null) {
                try {
                    traceSection.close();
                } catch (Throwable closeException) {
                    ThrowableUtil.addSuppressed(e, closeException);
                }
            }
            throw e;
        }
        if (traceSection != null) {
            traceSection.close();
        }
    }

    /**
     * Ends the period 3 ms early, so with a 33 ms period a frame 30 ms after the last idle is no
     * longer due.
     */
    private long computeDeadline() {
        return (this.lastFrameMillis + this.framePeriodMillis) - 3;
    }

    /**
     * Marks a frame as requested, which stops enable from removing the callback, and posts one
     * unless one is already pending.
     */
    @Override
    public final synchronized void suspend() {
        this.frameRequested = true;
        scheduleFrame();
    }

    private boolean frameRequested;
    private volatile long lastScheduledTime;

    /**
     * onEnabledChanged fires before the no-change check, so it runs even for repeated values.
     * Enabling drops a pending callback unless suspend asked for one; disabling clears the
     * lateness baseline, and because enabled is then false, resume posts a frame.
     */
    private synchronized void setEnabled(boolean enable) {
        this.callbacks.onEnabledChanged(enable);
        if (this.enabled == enable) {
            return;
        }
        if (enable) {
            this.enabled = true;
            if (!this.frameRequested) {
                this.choreographer.removeFrameCallback(this);
                this.frameScheduled = false;
            }
        } else {
            this.enabled = false;
            this.previousFrameMillis = 0L;
            resume();
        }
    }

    @Override
    public final synchronized void setActive() {
        this.mode = RegulatorState.ACTIVE;
    }

    @Override
    public final synchronized void setBoosted() {
        this.mode = RegulatorState.BOOSTED;
    }

    @Override
    public final void disable() {
        setEnabled(false);
    }

    @Override
    public final void enable() {
        setEnabled(true);
    }

    /**
     * Returns at once while enabled; otherwise posts a frame through scheduleFrame.
     */
    @Override
    public final synchronized void resume() {
        if (this.enabled) {
            return;
        }
        scheduleFrame();
    }

    /**
     * Callers hold the instance monitor. The post time comes from the injected clock, not the
     * frame clock, and doFrame compares it with the deadline.
     */
    private void scheduleFrame() {
        if (!this.frameScheduled) {
            this.frameScheduled = true;
            this.choreographer.postFrameCallback(this);
            this.lastScheduledTime = this.clock.currentTimeMillis();
        }
    }

    /**
     * A rate of 0 falls back to 30; the period uses integer division, so 60 gives 16 ms.
     */
    @Override
    public void setFrameRate(long frameRate) {
        if (frameRate == 0) {
            frameRate = 30;
        }
        this.frameRate = frameRate;
        this.framePeriodMillis = TimeUnit.SECONDS.toMillis(1L) / frameRate;
    }

    @Override
    public final boolean isFrameBoosted() {
        return this.frameBoosted;
    }

    @Override
    public final synchronized boolean isPendingModeChange() {
        return this.pendingModeChange;
    }

    private static final ChoreographerThread choreographerHolder = new ChoreographerThread();

    /** Runs a looper so that a Choreographer can be obtained off the main thread. */
    private static final class ChoreographerThread extends Thread {
        private Choreographer choreographer = null;

        public ChoreographerThread() {
            super("ChoreographerThread");
        }

        /**
         * Choreographer.getInstance binds to the calling thread's looper, so it is read after
         * Looper.prepare and published under the lock before the loop starts.
         */
        @Override
        public final void run() {
            Looper.prepare();
            synchronized (this) {
                this.choreographer = Choreographer.getInstance();
                notifyAll();
            }
            Looper.loop();
        }

        /**
         * Starts the thread on the first call. wait releases the monitor so run can publish, and
         * interrupts are ignored, so the call waits until a Choreographer exists.
         */
        public final synchronized Choreographer getChoreographer() {
            if (getState() == Thread.State.NEW) {
                start();
            }
            while (true) {
                Choreographer current = this.choreographer;
                if (current != null) {
                    return current;
                }
                try {
                    wait();
                } catch (InterruptedException e) {
                }
            }
        }
    }

    /**
     * Integer codes held in the regulator's mode field.
     */
    private static final class RegulatorState {
        public static final int ACTIVE = 1;
        public static final int IDLE = 2;
        public static final int BOOSTED = 3;
        private static final int[] values;

        private static int[] createValues() {
            return new int[]{ACTIVE, IDLE, BOOSTED};
        }

        static {
            values = createValues();
        }
    }
}
