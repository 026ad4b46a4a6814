/*
 * Tracks foreground and background transitions and forwards them to a swappable
 * MemoryEventRecorder. The constructor registers one listener for each direction on callbacks.
 * Each listener records its transition, cancels every pending follow-up through cancelTasks, and
 * stores a new delayed follow-up future through the matching setter. recorder starts as the no-op
 * recorder until MemoryMonitor replaces it.
 */
package com.google.android.libraries.navigation.internal.networkfactory;

import com.google.android.libraries.navigation.internal.ace.bf;

import java.util.concurrent.ScheduledFuture;

final class AppStateMonitor {
    private static final MemoryEventRecorder NO_OP_RECORDER = NoOpMemoryEventRecorder.INSTANCE;
    private ScheduledFuture<?> foregroundFuture;
    private ScheduledFuture<?> backgroundFuture;
    /**
     * Volatile because MemoryMonitor writes it while listener callbacks and delayed tasks read it
     * through getRecorder.
     */
    public volatile MemoryEventRecorder recorder = NO_OP_RECORDER;

    AppStateMonitor(com.google.android.libraries.navigation.internal.yj.b callbacks, bf scheduler) {
        callbacks.a(new BackgroundTransitionListener(this, scheduler));
        callbacks.a(new ForegroundTransitionListener(this, scheduler));
    }

    /**
     * Cancels both futures, interrupting them if they are running, and clears them, so only the
     * follow-up scheduled by the latest transition can still fire.
     */
    private final void cancelScheduledTasks() {
        ScheduledFuture<?> foreground = this.foregroundFuture;
        if (foreground != null) {
            foreground.cancel(true);
            this.foregroundFuture = null;
        }
        ScheduledFuture<?> background = this.backgroundFuture;
        if (background != null) {
            background.cancel(true);
            this.backgroundFuture = null;
        }
    }

    static MemoryEventRecorder getRecorder(AppStateMonitor monitor) {
        return monitor.recorder;
    }

    // Intentionally empty; called by the no-op recorder.
    static void noOp() {
    }

    static void setBackgroundFuture(AppStateMonitor monitor, ScheduledFuture future) {
        monitor.backgroundFuture = future;
    }

    static void cancelTasks(AppStateMonitor monitor) {
        monitor.cancelScheduledTasks();
    }

    static void setForegroundFuture(AppStateMonitor monitor, ScheduledFuture future) {
        monitor.foregroundFuture = future;
    }
}
