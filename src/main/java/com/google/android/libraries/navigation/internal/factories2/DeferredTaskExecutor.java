/*
 * Holds back submitted tasks until the executor is marked ready, then forwards them to
 * executorService. Before that, execute queues each task in pendingTasks, and the first such call
 * hands a 7000 ms drain callback to executorService.a. A 3000 ms drain callback is handed over at
 * construction if lifecycleMonitor already counts an activity, or else from onActivityReady after
 * this registers as a listener. Either callback, when run, sets ready and empties the queue, and
 * from then on execute passes tasks straight through.
 */
package com.google.android.libraries.navigation.internal.factories2;

import android.app.Activity;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DeferredTaskExecutor implements com.google.android.libraries.navigation.internal.lifecycle.LifecycleListeners.ActivityListener, Executor {
    private final com.google.android.libraries.navigation.internal.ace.bf executorService;
    private final com.google.android.libraries.navigation.internal.lifecycle.Settings2 lifecycleMonitor;
    private final ConcurrentLinkedQueue<Runnable> pendingTasks = new ConcurrentLinkedQueue<>();
    /**
     * Volatile so a task thread that sets it is seen by threads calling execute; it only ever
     * changes from false to true.
     */
    private volatile boolean ready = false;
    /**
     * getAndSet makes the 7000 ms callback go out at most once per instance, however many tasks
     * queue before ready; it is never reset.
     */
    private final AtomicBoolean drainScheduled = new AtomicBoolean();
    private static final com.google.android.libraries.navigation.internal.abf.c logger
            = com.google.android.libraries.navigation.internal.abf.c.a(
                    "com/google/android/libraries/navigation/internal/yf/af");

    DeferredTaskExecutor(
            com.google.android.libraries.navigation.internal.ace.bf executorService,
            com.google.android.libraries.navigation.internal.lifecycle.Settings2 lifecycleMonitor) {
        this.executorService = executorService;
        this.lifecycleMonitor = lifecycleMonitor;
        // With an activity already counted, the listener path is skipped and the 3000 ms drain is
        // set up at once.
        if (lifecycleMonitor.activityCounter.count() > 0) {
            scheduleInitialDrain();
        } else {
            lifecycleMonitor.register(this);
        }
    }

    @Override
    public final void execute(Runnable task) {
        if (ready) {
            executorService.execute(task);
        } else {
            pendingTasks.add(task);
            // scheduleDrain checks ready again, so a task queued just after a drain finished is
            // still flushed, by this calling thread.
            scheduleDrain();
        }
    }

    private void scheduleDrain() {
        if (ready) {
            drainPendingTasks();
            return;
        }
        if (!drainScheduled.getAndSet(true)) {
            // With three early tasks, only the first call gets here; the other two just join the
            // queue and wait for a drain.
            FutureWatcher.watch(executorService.a(() -> drainAfterLongDelay(), 7000L, TimeUnit.MILLISECONDS));
        }
    }

    @Override
    public final void onActivityReady(Activity activity) {
        lifecycleMonitor.unregister(this);
        scheduleInitialDrain();
    }

    private void scheduleInitialDrain() {
        FutureWatcher.watch(executorService.a(() -> drainAfterShortDelay(), 3000L, TimeUnit.MILLISECONDS));
    }

    private Void drainAfterShortDelay() {
        markReadyAndDrain();
        return null;
    }

    private Void drainAfterLongDelay() {
        markReadyAndDrain();
        return null;
    }

    private void markReadyAndDrain() {
        // ready is set before draining, so tasks submitted during the loop go straight to
        // executorService instead of the queue.
        ready = true;
        drainPendingTasks();
    }

    private void drainPendingTasks() {
        Runnable task;
        // poll returns null once the queue is empty, ending the loop; a task queued concurrently
        // is picked up either here or by its own scheduleDrain call.
        while ((task = pendingTasks.poll()) != null) {
            executorService.execute(task);
        }
    }
}
