/*
 * Schedules commit passes on a primary cache and runs them on an executor, merging repeated
 * requests. The state field d is guarded by the bt monitor. It moves from IDLE to QUEUED_SLOW or
 * QUEUED_IMMEDIATE when a(boolean) queues an a_2 runnable, then into the running states while that
 * runnable calls c_3.a() in a loop. A request arriving mid-pass turns RUNNING_WILL_FINISH into
 * RUNNING_NEEDS_LOOP so one more pass runs, and requests that come in while work is already queued
 * or already flagged to loop are absorbed. The accessors expose the loader and both caches, and
 * d() and e() each forward to the loader's b().
 */
package com.google.android.libraries.navigation.internal.tr;

import com.google.android.libraries.navigation.internal.ln.d;
import com.google.android.libraries.navigation.internal.threading.aa;
import com.google.android.libraries.navigation.internal.ts.f;
import com.google.android.libraries.navigation.internal.ts.n;

import java.util.concurrent.TimeUnit;

public class bt implements n {
    public static final com.google.android.libraries.navigation.internal.abf.c a = com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/libraries/navigation/internal/tr/bt");

    /**
     * Read and written only under the bt monitor; once a run gets past its opening check, it
     * always leaves this at IDLE, whether the passes finish or throw.
     */
    public b d = b.IDLE;
    public final com.google.android.libraries.navigation.internal.afu.u b_4;
    private final f e;
    private final com.google.android.libraries.navigation.internal.ts.e f;
    /**
     * The primary cache and the only one a_2 commits; f is returned by b() but never committed by
     * this class.
     */
    public final com.google.android.libraries.navigation.internal.ts.e c_3;
    private final long g;
    private final com.google.android.libraries.navigation.internal.ace.bf h;

    // Delay before a non-immediate commit; satellite caches commit sooner.
    private static long a(com.google.android.libraries.navigation.internal.afu.u mapType) {
        if (mapType == com.google.android.libraries.navigation.internal.afu.u.GMM_SATELLITE) {
            return 1000L;
        }
        return 3000L;
    }

    @Override
    public final com.google.android.libraries.navigation.internal.ts.e a() {
        return this.c_3;
    }

    @Override
    public final com.google.android.libraries.navigation.internal.ts.e b() {
        return this.f;
    }

    @Override
    public final f c() {
        return this.e;
    }

    public bt(com.google.android.libraries.navigation.internal.afu.u mapType, f loader,
              com.google.android.libraries.navigation.internal.ts.e primaryCache,
              com.google.android.libraries.navigation.internal.ts.e secondaryCache,
              com.google.android.libraries.navigation.internal.ace.bf executor) {
        this.b_4 = mapType;
        this.e = loader;
        this.f = secondaryCache;
        this.c_3 = primaryCache;
        this.g = a(mapType);
        this.h = executor;
    }

    @Override
    public final void d() {
        this.e.b();
    }

    @Override
    public final void e() {
        this.e.b();
    }

    // Queues a commit run, either right away or after the delay; a running commit is asked to loop once more.
    @Override
    public final synchronized void a(boolean immediate) {
        if (immediate) {
            // A pending slow run is upgraded by queuing a second runnable now. Only one runnable
            // can move a queued state into running, so the other does no pass unless a new request
            // has queued work again by the time it runs.
            if (this.d == b.IDLE || this.d == b.QUEUED_SLOW) {
                this.d = b.QUEUED_IMMEDIATE;
                this.h.execute(new a_2());
            } else if (this.d == b.RUNNING_WILL_FINISH) {
                this.d = b.RUNNING_NEEDS_LOOP;
            }
        } else if (this.d == b.IDLE) {
            this.d = b.QUEUED_SLOW;
            aa.a(this.h.a(new a_2(), this.g,
                    TimeUnit.MILLISECONDS), this.h);
        } else if (this.d == b.RUNNING_WILL_FINISH) {
            this.d = b.RUNNING_NEEDS_LOOP;
        }
    }

    private enum b {
        IDLE,
        QUEUED_SLOW,
        QUEUED_IMMEDIATE,
        RUNNING_WILL_FINISH,
        RUNNING_NEEDS_LOOP
    }

    private class a_2 implements Runnable {
        a_2() {
        }

        @Override
        public void run() {
            synchronized (bt.this) {
                // A stale runnable, such as a delayed one overtaken by an immediate request, stops
                // here without touching the state.
                if (bt.this.d != b.QUEUED_SLOW) {
                    if (bt.this.d != b.QUEUED_IMMEDIATE) {
                        return;
                    }
                }
                // Starting at RUNNING_NEEDS_LOOP forces at least one pass. With no new request,
                // the loop runs exactly once: NEEDS_LOOP becomes WILL_FINISH, the pass runs, then
                // the next check turns WILL_FINISH into IDLE and breaks.
                bt.this.d = b.RUNNING_NEEDS_LOOP;
            }
            try {
                d trace = com.google.android.libraries.navigation.internal.ln.b.a("Cache commit run ", bt.this.b_4);
                try {
                    // Commit passes repeat until no new request arrived during the last one.
                    while (true) {
                        synchronized (bt.this) {
                            if (bt.this.d == b.RUNNING_WILL_FINISH) {
                                bt.this.d = b.IDLE;
                                break;
                            } else {
                                // Set before the pass, so a request arriving during cache.a()
                                // turns this into RUNNING_NEEDS_LOOP and earns another pass.
                                bt.this.d = b.RUNNING_WILL_FINISH;
                            }
                        }
                        com.google.android.libraries.navigation.internal.ts.e cache =
                                bt.this.c_3;
                        if (cache != null) {
                            d trace2 = com.google.android.libraries.navigation.internal.ln.b.a(
                                    "Cache commit pass ", bt.this.b_4);
                            try {
                                cache.a();
                            } catch (Throwable th) {
                                // A failure while closing the trace is attached to the pass error
                                // instead of replacing it, and the original error is then
                                // rethrown.
                                if (trace2 != null) {
                                    try {
                                        trace2.close();
                                    } catch (Throwable closeError) {
                                        bu.a(th, closeError);
                                    }
                                }
                                throw th;
                            }
                            if (trace2 != null) {
                                trace2.close();
                            }
                        }
                    }
                } catch (Throwable th) {
                    if (trace != null) {
                        try {
                            trace.close();
                        } catch (Throwable closeError) {
                            bu.a(th, closeError);
                        }
                    }
                    throw th;
                }
                if (trace != null) {
                    trace.close();
                }
            } catch (Throwable th) {
                // Any throwable from the traces or the cache pass leaves run() as is, without
                // being wrapped.
                throw sneakyThrow(th);
            } finally {
                synchronized (bt.this) {
                    // A running state is still present here only when a pass threw; resetting it
                    // to IDLE lets the next a(boolean) queue work instead of leaving every request
                    // absorbed.
                    if (bt.this.d == b.RUNNING_WILL_FINISH
                            || bt.this.d == b.RUNNING_NEEDS_LOOP) {
                        bt.this.d = b.IDLE;
                    }
                }
            }
        }

        // Rethrows any throwable unchanged without declaring it.
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
