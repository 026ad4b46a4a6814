/*
 * Measures frame durations for one thread type. startFrame stamps the clock, starts the frame
 * timer and notifies listeners. stopFrame subtracts that stamp from the current clock value, stops
 * the timer, and updates the threshold counters, a 100-bucket histogram and a running total before
 * notifying listeners. Calls must alternate startFrame then stopFrame: stopFrame uses the most
 * recent stamp, and before any startFrame that stamp is 0, so the duration becomes the raw clock
 * value.
 */
package com.google.android.libraries.navigation.internal.fps;

import com.google.android.libraries.navigation.internal.abd.lf;
import com.google.android.libraries.navigation.internal.clearcut.as;
import com.google.android.libraries.navigation.internal.clearcut.at;
import com.google.android.libraries.navigation.internal.metrics.q;

import java.util.Set;

public class FpsProfiler {
    private static final com.google.android.libraries.navigation.internal.abf.c LOGGER = com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/libraries/navigation/internal/nl/a");
    private static final int[] PERCENTILES = {50, 90, 95, 99};
    private final ThreadType threadType;
    private final com.google.android.libraries.navigation.internal.qh.a_2 clock;
    private final as frameTimer;
    private final as auxiliaryTimer;
    private final Set<FrameListener> listeners = lf.a();
    /**
     * Cycles through 0 to 99 and advances once per stopFrame; after 100 frames it is back to 0.
     */
    private volatile int frameIndex;
    private int[] frameTimeHistogram = new int[100];
    private int histogramCount;
    private long frameStartTime;
    private int frameTimeCount;
    private long lastFrameTime = -1L;
    private int frameCount;
    private int framesWithin16Ms;
    private int framesWithin33Ms;
    private int framesOver50Ms;
    private long totalFrameTime;
    private int windowSize = 10;

    public enum ThreadType {
        MAIN,
        AUXILIARY
    }

    public interface FrameListener {
        void onFrameStart();

        void onFrameStop();
    }

    /**
     * Both timers come from the metrics source at construction and stay fixed for this profiler's
     * life.
     */
    public FpsProfiler(ThreadType threadType, com.google.android.libraries.navigation.internal.qh.a_2 clock,
            com.google.android.libraries.navigation.internal.nr.c metrics) {
        Thread.currentThread().getName();
        this.clock = clock;
        this.threadType = threadType;
        this.frameTimer = ((at) metrics.a(q.a)).a();
        this.auxiliaryTimer = ((at) metrics.a(q.b)).a();
    }

    public final void addListener(FrameListener frameListener) {
        this.listeners.add(frameListener);
    }

    private final void dispatchFrameStart() {
        for (FrameListener listener : this.listeners) {
            listener.onFrameStart();
        }
    }

    private final void dispatchFrameStop() {
        for (FrameListener listener : this.listeners) {
            listener.onFrameStop();
        }
    }

    public final void stopFrame() {
        // Elapsed time is in the clock's unit, and the limits 16, 33 and 50 below are compared
        // against it in that same unit.
        this.lastFrameTime = this.clock.c() - this.frameStartTime;
        // Index into a ring of 100 frames.
        int nextIndex = this.frameIndex + 1;
        if (nextIndex >= 100) {
            this.frameIndex = 0;
        } else {
            this.frameIndex = nextIndex;
        }
        this.frameTimer.b();
        long frameTime = this.lastFrameTime;
        // The counters overlap: a 12 counts in both within-16 and within-33; a 20 counts only
        // within-33; a 40 counts in none; a 60 counts only over-50.
        if (frameTime <= 16) {
            this.framesWithin16Ms++;
        }
        if (frameTime <= 33) {
            this.framesWithin33Ms++;
        }
        if (frameTime > 50) {
            this.framesOver50Ms++;
        }
        this.frameCount++;
        recordHistogram(frameTime);
        recordFrameTime(this.lastFrameTime);
        dispatchFrameStop();
    }

    public final void removeListener(FrameListener frameListener) {
        this.listeners.remove(frameListener);
    }

    public final void startFrame(boolean flag, long rate) {
        // Only the MAIN profiler touches auxiliaryTimer: with flag true and rate 30 it calls b()
        // and then c(), and in every other case only c().
        if (this.threadType == ThreadType.MAIN) {
            if (flag && rate == 30L) {
                this.auxiliaryTimer.b();
            }
            this.auxiliaryTimer.c();
        }
        // This stamp is what stopFrame subtracts, so a second startFrame before stopFrame replaces
        // the first stamp.
        this.frameStartTime = this.clock.c();
        this.frameTimer.c();
        dispatchFrameStart();
    }

    private void recordHistogram(long frameTime) {
        // Durations above 99 go into the last bucket: 250 lands in 99 and 7 in bucket 7. A
        // negative duration fails the range check and is neither counted nor added to
        // histogramCount.
        int min = Math.min(99, (int) frameTime);
        if (min >= 0 && 100 > min) {
            int[] counts = this.frameTimeHistogram;
            counts[min] = counts[min] + 1;
            this.histogramCount++;
        }
    }

    private final void recordFrameTime(long frameTime) {
        // Unlike the histogram, this adds every duration, negative or very large, unclamped.
        this.totalFrameTime += frameTime;
        this.frameTimeCount++;
    }
}
