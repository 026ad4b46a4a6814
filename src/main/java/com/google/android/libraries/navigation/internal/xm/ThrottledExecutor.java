/*
 * Runs asynchronous tasks on an executor while limiting how many run at once and how many wait.
 * submit wraps a task in a QueuedTask, pushes it onto the front of the deque and drains. drain
 * starts tasks only once the gate future is done and while running is below maxConcurrent; each
 * task's completion lowers running and drains again. The deque and running are guarded by this
 * object's monitor, and build calls start so that tasks queued before the gate completes begin
 * when it does.
 */
package com.google.android.libraries.navigation.internal.xm;

import android.os.SystemClock;

import com.google.android.libraries.navigation.internal.abb.Preconditions;
import com.google.android.libraries.navigation.internal.abf.GoogleLogger;
import com.google.android.libraries.navigation.internal.ace.Futures;
import com.google.android.libraries.navigation.internal.ace.ListenableFuture;
import com.google.android.libraries.navigation.internal.ace.SettableFuture;
import com.google.android.libraries.navigation.internal.ace.bg;

import java.util.concurrent.Callable;

public final class ThrottledExecutor {
    private static final GoogleLogger logger = GoogleLogger.a("com/google/android/libraries/navigation/internal/xm/e");
    private final int maxConcurrent;
    private final int maxQueued;
    private final QueueOrder order;
    private final ListenableFuture<?> gate;
    private final LinkedDeque<QueuedTask<?>> queue;
    /**
     * Number of tasks handed to the executor whose result is not yet complete; raised in drain and
     * lowered in onTaskDone.
     */
    private int running;
    public final bg executor;

    private ThrottledExecutor(int i, int i2, QueueOrder queueOrder, bg executor, ListenableFuture<?> listenableFuture) {
        this.queue = new LinkedDeque<>();
        this.maxConcurrent = i;
        this.maxQueued = i2;
        this.order = queueOrder;
        this.executor = executor;
        this.gate = listenableFuture;
    }

    ThrottledExecutor(int i, int i2, QueueOrder queueOrder, bg executor, ListenableFuture listenableFuture, byte b2) {
        this(i, i2, queueOrder, executor, listenableFuture);
    }

    public enum QueueOrder {
        LIFO,
        FIFO
    }

    public final <R> ListenableFuture<R> submit(String str, CallableTask<R> task) {
        return submit(str, new CallableAdapter<>(task));
    }

    public interface AsyncCallable<R> {
        ListenableFuture<R> call(bg executor) throws Exception;
    }

    public static final class Builder {
        private int maxConcurrent;
        private int maxQueued;
        public QueueOrder order;
        public ListenableFuture<?> gate;
        public bg executor;

        public Builder() {
            // By default both limits are unbounded, tasks run newest first and the gate wraps true
            // via Futures.a; the executor starts null and build passes it through Preconditions.a.
            this.maxConcurrent = Integer.MAX_VALUE;
            this.maxQueued = Integer.MAX_VALUE;
            this.order = QueueOrder.LIFO;
            this.gate = Futures.a(Boolean.valueOf(true));
            this.executor = null;
        }

        public final Builder setMaxConcurrent(int i) {
            Preconditions.a(this.maxQueued > 0);
            this.maxConcurrent = i;
            return this;
        }

        public final Builder setMaxQueueSize(int i) {
            Preconditions.a(i >= 0);
            this.maxQueued = i;
            return this;
        }

        public final ThrottledExecutor build() {
            ThrottledExecutor throttledExecutor = new ThrottledExecutor(this.maxConcurrent, this.maxQueued, this.order, Preconditions.a(this.executor), this.gate, (byte) 0);
            throttledExecutor.start();
            return throttledExecutor;
        }
    }

    /**
     * Wraps one submitted callable; result is the future the submitter gets back, and it is
     * completed from the callable's own future.
     */
    private class QueuedTask<R> implements Runnable {
        private final AsyncCallable<R> callable;
        private final long enqueuedAt;
        private final String name;
        public final SettableFuture<R> result;
        private long startedAt;

        private QueuedTask(String str, AsyncCallable<R> asyncCallable, long j) {
            this.result = new SettableFuture<>();
            this.callable = asyncCallable;
            this.enqueuedAt = j;
            this.name = str;
        }

        private final ListenableFuture<R> invokeCallable() {
            // A result that is already done, such as one cancelled before the task ran, skips the
            // callable.
            if (this.result.isDone()) {
                return Futures.a();
            }
            try {
                return this.callable.call(ThrottledExecutor.this.executor);
            } catch (Exception e) {
                // A throwing callable becomes a failed future, so result still completes and the
                // concurrency slot is still released.
                return Futures.a(e);
            }
        }

        QueuedTask(String str, AsyncCallable<R> asyncCallable, long j, byte b2) {
            this(str, asyncCallable, j);
        }

        private void onDone() {
            SystemClock.elapsedRealtime();
            ThrottledExecutor.this.onTaskDone();
        }

        @Override
        public final void run() {
            this.startedAt = SystemClock.elapsedRealtime();
            this.result.a(invokeCallable());
            // onTaskDone runs once result completes, which frees the slot that drain claimed.
            this.result.addListener(this::onDone, ThrottledExecutor.this.executor);
        }
    }

    /** Queues the task and returns the task evicted because the queue is full, if any. */
    private final synchronized QueuedTask<?> enqueue(QueuedTask<?> queuedTask) {
        Node<QueuedTask<?>> node;
        // The newest task always sits at the head; takeNext decides which end starts next, while
        // eviction always takes the tail, the oldest waiting task.
        node = this.queue.addFirst(queuedTask);
        drain();
        // If drain has already started this task its node is unlinked, so no cancel hook is
        // registered.
        if (!this.queue.isDetached(node)) {
            removeOnCancel(queuedTask.result, node);
        }
        // Example: with maxQueued 2 and three tasks waiting, the oldest is evicted, and submit
        // fails its future with TaskCancelledException after the lock is released.
        if (this.queue.size > this.maxQueued) {
            return this.queue.removeLast();
        }
        return null;
    }

    private final QueuedTask<?> takeNext() {
        // Ordinal 0 is LIFO and takes the head, the newest task; ordinal 1 is FIFO and takes the
        // tail, the oldest.
        int ordinal = this.order.ordinal();
        if (ordinal == 0) {
            return this.queue.removeFirst();
        }
        if (ordinal == 1) {
            return this.queue.removeLast();
        }
        throw new AssertionError(this.order);
    }

    public final <R> ListenableFuture<R> submit(String str, AsyncCallable<R> asyncCallable) {
        QueuedTask<R> queuedTask = new QueuedTask<>(str, asyncCallable, SystemClock.elapsedRealtime(), (byte) 0);
        QueuedTask<?> evicted = enqueue(queuedTask);
        if (evicted != null) {
            evicted.result.a(new TaskCancelledException());
        }
        return queuedTask.result;
    }

    final void start() {
        this.gate.addListener(this::onGateReady, this.executor);
    }

    /** Drops the queued task once its future has been cancelled. */
    private final void removeOnCancel(ListenableFuture<?> listenableFuture, Node<QueuedTask<?>> node) {
        // The listener fires on any completion but unlinks only on cancellation; remove returns
        // false for a node that is already unlinked, so a task that has started is unaffected.
        listenableFuture.addListener(() -> {
            if (listenableFuture.isCancelled()) {
                removeNode(node);
            }
        }, this.executor);
    }

    private final synchronized void removeNode(Node<QueuedTask<?>> node) {
        this.queue.remove(node);
    }

    final synchronized void onTaskDone() {
        this.running--;
        drain();
    }

    final synchronized void onGateReady() {
        drain();
    }

    /** Starts queued tasks while the gate is open and the concurrency limit allows. */
    private final void drain() {
        // Called only while the monitor is held, from enqueue, onTaskDone and onGateReady.
        while (this.gate.isDone() && !this.queue.isEmpty()) {
            int i = this.running;
            int i2 = this.maxConcurrent;
            if (i < i2) {
                // running is raised before execute, so each decrement in onTaskDone pairs with an
                // earlier increment.
                this.running = i + 1;
                this.executor.execute(takeNext());
            } else {
                return;
            }
        }
    }

    public static class TaskCancelledException extends Exception {
    }

    public interface CallableTask<R> extends Callable<R> {
    }
}
