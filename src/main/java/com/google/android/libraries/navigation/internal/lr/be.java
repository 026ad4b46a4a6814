/*
 * Hands out one cached Executor per bh thread type, builds each one the first time it is asked
 * for, and runs bh.CURRENT work inline on the caller. a(task, type, delay) finds its executor
 * through bf.a, which calls a(type, true) and so a(type, factory) with this::b as the factory. b
 * picks the implementation from the type's pool size, the low-RAM flag and two context flags read
 * once in the constructor. The cache f is shared by all threads: an entry that has been shut down
 * is dropped and replaced, and when two threads race to create one, the first stored executor
 * wins.
 */
package com.google.android.libraries.navigation.internal.lr;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.core.app.ActivityManagerCompat;

import com.google.android.libraries.navigation.internal.abb.av;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.DelayQueue;
import java.util.concurrent.Delayed;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class be implements bc {
    private static final com.google.android.libraries.navigation.internal.abf.c a = com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/libraries/navigation/internal/lr/be");
    // Number of available processors.
    private static final int b = Runtime.getRuntime().availableProcessors();
    /**
     * Two and a half times the processor count, rounded down. With 8 processors this gives 16 + 4
     * = 20, so d becomes 8; with 1 processor it gives 2, so d becomes 4.
     */
    private static final int c_3 = (b * 2) + (b / 2);
    // Size of the bounded pool, kept between 4 and 8 threads.
    private static final int d = Math.max(4, Math.min(8, c_3));
    private final AtomicReference<Future<Void>> j_2 = new AtomicReference<>();
    /**
     * Task factory handed to every executor that b builds.
     */
    private final com.google.android.libraries.navigation.internal.qh.a_2 e;
    // Executors already created, by thread type.
    private final ConcurrentHashMap<bh, Executor> f;
    // Whether the device is a low-RAM device.
    private final boolean g;
    /**
     * Context flag read once. When set, single-thread types get a Handler-backed ao executor
     * instead of ah.
     */
    private final boolean h;
    /**
     * Context flag read once. When set, types with a parent type w are built from the parent's
     * executor, and the remaining types use ar instead of the b pool.
     */
    private final boolean i;

    /**
     * Creator that a(type, factory) calls for a type missing from the cache.
     */
    interface a_2 {
        Executor a(bh threadType);
    }

    /**
     * Fixed-size pool: the core and maximum sizes both equal maxConcurrency, and threads never
     * time out. A DelayQueue only releases elements whose delay has run out, so every task it
     * holds must be Delayed.
     */
    static final class b extends ThreadPoolExecutor implements bb {
        private final bh a;
        private final com.google.android.libraries.navigation.internal.qh.a_2 b;
        private final bd c_3;

        b(bh threadType, int maxConcurrency, com.google.android.libraries.navigation.internal.qh.a_2 taskFactory, ScheduledExecutorService scheduler) {
            super(maxConcurrency, maxConcurrency, 0, TimeUnit.SECONDS, new DelayQueue(), new al(threadType));
            this.a = threadType;
            this.b = taskFactory;
            if (scheduler != null) {
                this.c_3 = new bd(scheduler, this, threadType.name(), taskFactory);
            } else {
                this.c_3 = null;
            }
        }

        @Override
        public final void execute(Runnable task) {
            // Plain tasks, and Delayed tasks that are already due, are wrapped in an ay with zero
            // delay so the DelayQueue can hold and order them.
            if (!(task instanceof Delayed) || ((Delayed) task).getDelay(TimeUnit.NANOSECONDS) <= 0) {
                super.execute(new ay(this.a, com.google.android.libraries.navigation.internal.aaw.c.a(task), this.b, 0));
            } else {
                super.execute(task);
            }
        }

        /**
         * Returns false once the pool is shut down, and true otherwise. A delayed task goes
         * straight into the queue instead of through execute, because execute may give a task to a
         * new worker as its first task and run it at once. prestartCoreThread then makes sure a
         * worker is waiting to take the task when it falls due.
         */
        @Override
        public final boolean a(Runnable task, long delayMillis) {
            if (isShutdown()) {
                return false;
            }
            if (delayMillis == 0) {
                execute(task);
                return true;
            }
            if (!(task instanceof Delayed)) {
                // A non-Delayed task is wrapped in an ay that carries the delay, for example 500
                // ms, so the queue holds it back until then.
                task = new ay(this.a, task, this.b, delayMillis);
            }
            getQueue().add(task);
            prestartCoreThread();
            if (this.c_3 != null) {
                this.c_3.a();
            }
            return true;
        }
    }

    /**
     * Delayed work needs either a ScheduledExecutorService or a bb executor; any other executor
     * makes the cast to bb fail. bh.CURRENT runs the task at once on the calling thread and
     * rejects any non-zero delay with IllegalArgumentException.
     */
    @Override
    public final void a(Runnable task, bh threadType, long delayMillis) {
        if (threadType != bh.CURRENT) {
            Executor executor = bf.a(this, threadType);
            if (delayMillis != 0) {
                if (executor instanceof ScheduledExecutorService) {
                    ((ScheduledExecutorService) executor).schedule(task, delayMillis, TimeUnit.MILLISECONDS).isDone();
                } else {
                    // The bb result, which the b pool returns as false after shutdown, goes to
                    // av.a together with a message naming the task and the thread type.
                    av.a(((bb) executor).a(task, delayMillis), "Failed to schedule %s. %s is not accepting work (probably already shut down).", (Object) task, (Object) threadType);
                }
            } else {
                executor.execute(task);
            }
        } else if (delayMillis != 0) {
            throw new IllegalArgumentException("Can't schedule a delayed task on " + threadType);
        } else {
            task.run();
        }
    }

    be(Context context, com.google.android.libraries.navigation.internal.qh.a_2 factory) {
        this.e = factory;
        this.f = new ConcurrentHashMap(bh.values().length);
        this.g = Boolean.valueOf(ActivityManagerCompat.isLowRamDevice(av.a((ActivityManager) context.getSystemService("activity")))).booleanValue();
        this.h = com.google.android.libraries.navigation.internal.lo.j.a(context, "flags", "b206171767");
        this.i = com.google.android.libraries.navigation.internal.lo.j.a(context, "flags", "b206171774");
        // Builds the UI_THREAD executor during construction. This call must come after the flag
        // assignments, because b reads h to choose the executor's kind.
        bf.a(this, bh.UI_THREAD);
    }

    public static be a(Context context, com.google.android.libraries.navigation.internal.qh.a_2 factory) {
        return new be(context.getApplicationContext(), factory);
    }

    @Override
    public final void a(Runnable task, bh threadType) {
        a(task, threadType, 0);
    }

    @Override
    public final Executor a(bh threadType, boolean z) {
        // When z is false no factory is passed, so a missing or shut-down executor gives null
        // instead of a new one.
        return a(threadType, z ? this::b : null);
    }

    @Override
    public final Executor a(bh threadType) {
        return bf.a(this, threadType);
    }

    /**
     * bh.CURRENT has no executor and must not be passed here.
     */
    final Executor a(bh type, a_2 factory) {
        av.a(type != bh.CURRENT);
        Executor executor = (Executor) this.f.get(type);
        // Drop a cached executor that has been shut down.
        if (executor != null && (((executor instanceof ExecutorService) && ((ExecutorService) executor).isShutdown()) || ((executor instanceof ah) && ((ah) executor).a.get()))) {
            // The two-argument remove deletes the entry only if it still maps to this executor, so
            // a replacement stored by another thread survives, and the re-read picks it up.
            this.f.remove(type, executor);
            executor = (Executor) this.f.get(type);
        }
        if (executor == null && factory != null) {
            Executor newExecutor = factory.a(type);
            // Two threads may both build an executor. putIfAbsent keeps the first one, and the
            // loser is shut down when it is an ExecutorService.
            Executor raceWinner = (Executor) this.f.putIfAbsent(type, newExecutor);
            if (raceWinner != null) {
                if (newExecutor instanceof ExecutorService) {
                    ((ExecutorService) newExecutor).shutdown();
                }
                executor = raceWinner;
            } else {
                executor = newExecutor;
            }
        }
        return executor;
    }

    final Executor b(bh type) {
        int poolSize = type.v;
        // A pool size of 0 means the size is calculated from the device.
        if (poolSize == 0) {
            int size;
            // The cases follow bh ordinals, so reordering the bh constants changes which sizes
            // apply. With 8 processors, ordinal 12 gets 3, ordinals 2 and 3 get 6, ordinal 6 gets
            // 3 (or 1 on a low-RAM device), and ordinal 4 gets d = 8.
            switch (type.ordinal()) {
                case 12:
                    size = b <= 4 ? 1 : 3;
                    break;
                case 2:
                case 3:
                    size = Math.max(2, b - 2);
                    break;
                case 6:
                    size = Math.min(b, this.g ? 1 : 3);
                    break;
                case 4:
                    size = d;
                    break;
                default:
                    throw new IllegalArgumentException("CALCULATED not implemented for " + type);
            }
            poolSize = size;
        }
        // Types for which c() is true run on one thread, so their pool size must be 1.
        if (type.c()) {
            boolean z;
            if (poolSize == 1) {
                z = true;
            } else {
                z = false;
            }
            av.b(z);
            if (this.h) {
                Handler handler;
                if (type == bh.UI_THREAD) {
                    handler = new Handler(Looper.getMainLooper());
                } else {
                    HandlerThread thread = new ao.a_2(type);
                    // The thread is started before getLooper is called, because getLooper returns
                    // null for a thread that is not alive.
                    thread.start();
                    handler = new Handler(thread.getLooper());
                }
                // The ao executor also receives the LIGHTWEIGHT_THREADPOOL executor, which is
                // built through the cache if it is missing.
                return new ao(handler, type, this.e, (com.google.android.libraries.navigation.internal.lr.a_2) bf.a(this, bh.LIGHTWEIGHT_THREADPOOL), null);
            }
            return new ah(type);
        } else if (this.i && type.w != null) {
            // The executor of the parent type w builds this type's executor from type.t, the pool
            // size and the type itself.
            return ((com.google.android.libraries.navigation.internal.lr.a_2) bf.a(this, av.a(type.w))).a(type.t, poolSize, type);
        } else {
            if (this.i || type.d()) {
                com.google.android.libraries.navigation.internal.lr.a_2 delegate = null;
                // LIGHTWEIGHT_THREADPOOL must not delegate to itself. Its lookup would call b
                // again for the same missing type and recurse without end.
                if (type != bh.LIGHTWEIGHT_THREADPOOL) {
                    delegate = (com.google.android.libraries.navigation.internal.lr.a_2) bf.a(this, bh.LIGHTWEIGHT_THREADPOOL);
                }
                return new ar(type, poolSize, this.e, delegate, null);
            }
            // Plain bounded pool given no scheduler, so its bd helper stays null.
            return new b(type, poolSize, this.e, null);
        }
    }
}
