/*
 * Limits how many tasks run at once on a delegate a_2 executor and holds the rest in a
 * delay-ordered queue. a(task) queues a task and calls e(), which drains the queue. Due tasks go
 * to the delegate while fewer than c_4 are running, and the earliest task not yet due gets a
 * single scheduler wake-up that calls e() again. Each dispatched task calls f() when it finishes;
 * f() frees its slot, drains again and checks whether a shut-down executor can now terminate.
 */
package com.google.android.libraries.navigation.internal.lr;

import com.google.android.libraries.navigation.internal.tracing.af;
import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.ace.ab;

import java.util.List;
import java.util.PriorityQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

final class d extends a_2 {
    private final AtomicBoolean g_4;
    // Tasks waiting to be handed to the delegate, ordered by delay.
    private final PriorityQueue<a_2.a_3<?>> h;
    // Set while the current thread is draining the queue.
    private final ThreadLocal<Boolean> i;
    /**
     * Thread that is currently draining. A newer caller of e() takes this over, and the older
     * thread then leaves its loop.
     */
    private final AtomicReference<Thread> j;
    /**
     * Owner of the lock for a single drain step, claimed by compare-and-set.
     */
    private final AtomicReference<Thread> k;
    // Number of tasks currently running on the delegate.
    private final AtomicInteger l;
    /**
     * Future of the pending wake-up for the task in n.
     */
    private final AtomicReference<ScheduledFuture<?>> m;
    /**
     * Queued task that the wake-up is scheduled for, or null if there is none.
     */
    private final AtomicReference<a_2.a_3<?>> n;
    private final int c_4;
    private final a_2 d;
    private final ScheduledExecutorService e;
    private final bh f_4;

    d(String name, int maxConcurrency, a_2 delegate, ScheduledExecutorService scheduler, bh threadType, y tracer) {
        super(name, delegate.b, scheduler, tracer);
        this.g_4 = new AtomicBoolean();
        this.h = new PriorityQueue();
        this.i = new k();
        this.j = new AtomicReference(null);
        this.k = new AtomicReference(null);
        this.l = new AtomicInteger();
        this.m = new AtomicReference(null);
        this.n = new AtomicReference(null);
        this.c_4 = maxConcurrency;
        this.d = delegate;
        this.e = scheduler;
        this.f_4 = threadType;
        // maxConcurrency must be positive; at 0, e() would always find the limit reached and never
        // dispatch anything.
        av.a(maxConcurrency > 0);
    }

    private final void b(a_2.a_3<?> task) {
        // This task's wake-up is no longer needed once the task is dispatched.
        if (task == this.n.get()) {
            c(null);
        }
        // f runs when the task completes and releases the slot counted in l.
        task.addListener(this::f, ab.INSTANCE);
        task.a(this);
        if (this.f_4 != null) {
            task.a(this.f_4);
        }
        this.d.execute(task);
    }

    final void e() {
        Thread currentThread = Thread.currentThread();
        // a(true) marks this thread as draining and reports whether it already was. A nested call,
        // such as one from a task submitted during dispatch on this thread, returns at once and
        // leaves the work to the outer loop.
        if (!a(true)) {
            try {
                try (af scope = com.google.android.libraries.navigation.internal.aaw.c.a()) {
                    this.j.set(currentThread);
                    boolean stop = false;
                    while (!stop && currentThread == this.j.get()) {
                        // If another thread holds the step lock, the loop tries again; the while
                        // condition ends it if that thread has also taken over j.
                        if (!com.google.android.libraries.navigation.internal.lr.f.a(this.k, null, currentThread)) {
                            continue;
                        }
                        try {
                            a_2.a_3<?> toRun;
                            synchronized (this.h) {
                                toRun = this.h.peek();
                                if (toRun == null) {
                                    c(null);
                                    stop = true;
                                } else if (toRun.isDone()) {
                                    av.b(this.h.remove(toRun));
                                    if (toRun == this.n.get()) {
                                        c(null);
                                    }
                                    toRun = null;
                                } else if (this.l.get() >= this.c_4) {
                                    c(null);
                                    stop = true;
                                    toRun = null;
                                } else if (toRun.getDelay(TimeUnit.NANOSECONDS) <= 0) {
                                    // The slot is counted under the queue lock before dispatch, so
                                    // concurrent drains cannot exceed c_4.
                                    av.b(toRun == this.h.poll());
                                    this.l.incrementAndGet();
                                } else {
                                    // The earliest task is not yet due, so one wake-up is
                                    // scheduled for its remaining delay.
                                    c(toRun);
                                    stop = true;
                                    toRun = null;
                                }
                            }
                            if (toRun != null) {
                                // Dispatch happens outside the queue lock.
                                b(toRun);
                            }
                        } finally {
                            this.k.set(null);
                        }
                    }
                }
            } finally {
                // Clears the draining mark and releases j only if no newer thread has taken it.
                this.i.set(false);
                com.google.android.libraries.navigation.internal.lr.f.a(this.j, currentThread, null);
            }
        }
    }

    @Override
    protected final void a(a_2.a_3<?> task) {
        if (isShutdown()) {
            throw new RejectedExecutionException("Executor is shut down: " + this.a);
        }
        synchronized (this.h) {
            this.h.offer(task);
        }
        e();
    }

    /**
     * Terminates only when the executor is shut down, no task is running and the queue is empty.
     * g_4 makes c() run at most once, even when callers race.
     */
    private final void h() {
        if (isShutdown() && this.l.get() == 0) {
            synchronized (this.h) {
                if (this.h.isEmpty() && this.g_4.compareAndSet(false, true)) {
                    c();
                }
            }
        }
    }

    @Override
    protected final void d() {
        super.d();
        this.d.a(this);
        h();
    }

    final void f() {
        // The running count must have been positive. The finished task frees its slot first, so
        // the drain that follows can use it.
        av.b(this.l.getAndDecrement() > 0);
        e();
        h();
    }

    // Schedules a wake-up for the given delayed task, cancelling the previous one.
    private final void c(a_2.a_3<?> nextTask) {
        a_2.a_3<?> current = (a_2.a_3) this.n.get();
        if (nextTask != current) {
            if (current != null) {
                // cancel(false) lets a wake-up that has already started run to its end.
                av.a(this.m.get()).cancel(false);
            }
            ScheduledFuture<?> future = null;
            this.n.set(nextTask);
            if (nextTask != null) {
                // A task due in 200 ms schedules e() 200 ms from now. If a task with an earlier
                // due time is queued later, the drain that a() triggers replaces this wake-up.
                future = this.e.schedule(this::e, nextTask.getDelay(TimeUnit.NANOSECONDS), TimeUnit.NANOSECONDS);
            }
            this.m.set(future);
        }
    }

    @Override
    public final boolean g() {
        return bh.a(this);
    }

    @Override
    public final List<Runnable> shutdownNow() {
        super.shutdownNow();
        dz result;
        synchronized (this.h) {
            result = dz.a(this.h);
            this.h.clear();
        }
        h();
        return result;
    }

    /**
     * Sets the flag to true whatever the argument is, and returns the value it had before.
     */
    private final boolean a(boolean newState) {
        boolean previous = ((Boolean) this.i.get()).booleanValue();
        this.i.set(true);
        return previous;
    }
}
