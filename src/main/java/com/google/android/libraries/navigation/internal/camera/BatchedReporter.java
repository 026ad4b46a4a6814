/*
 * Batches usage events and delivers them as aggregated stats after a delay. report appends to a
 * locked pending list and submits this Runnable to the executor only when no run is already
 * scheduled, so a burst of reports shares one run. run sleeps for the delay, fetches and caches a
 * template stats message from the supplier, drains the list, clears the scheduled flag and hands
 * the merged list to the callback. The pending list's monitor guards both the list and the
 * scheduled flag.
 */
package com.google.android.libraries.navigation.internal.camera;

import com.google.android.libraries.navigation.internal.adv.r;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class BatchedReporter implements Runnable {
    private final long delayMillis;
    private final StatsSupplier source;
    private final Executor workExecutor;
    private final List<com.google.android.libraries.navigation.internal.aeo.a_2.a_3.a_4> pending = new ArrayList<>();
    /**
     * True from the moment a run is submitted until that run drains the list or is interrupted;
     * read and written only under the pending lock.
     */
    private boolean scheduled = false;
    private final BatchCallback listener;
    private final Monitor monitor;
    /**
     * Template copied for each distinct event; fetched on the first run that isn't interrupted and
     * reused for all later batches, so later supplier results are never seen.
     */
    private com.google.android.libraries.navigation.internal.abs.t.a_2 snapshot;

    private BatchedReporter(StatsSupplier source, BatchCallback listener, long delayMillis, Executor executor, Monitor monitor) {
        // Checks that the delay is positive before any field is set.
        r.a(delayMillis > 0L, "Delay cannot be 0");
        this.source = source;
        this.listener = listener;
        this.delayMillis = delayMillis;
        this.workExecutor = executor;
        this.monitor = monitor;
    }

    public static BatchedReporter create(StatsSupplier source, BatchCallback listener, long delayMillis) {
        // Uses a fixed 2000 ms delay, an executor obtained from adv.z.a and a fresh Monitor.
        return new BatchedReporter(source, listener, 2000L, com.google.android.libraries.navigation.internal.adv.z.a("ula"), new Monitor());
    }

    public final void report(com.google.android.libraries.navigation.internal.aeo.a_2.a_3.a_4 event) {
        synchronized (this.pending) {
            this.pending.add(event);
            // Only the first report after a drain submits a run; later reports just append until
            // that run copies the list.
            if (!this.scheduled) {
                this.scheduled = true;
                this.workExecutor.execute(this);
            }
        }
    }

    @Override
    public final void run() {
        com.google.android.libraries.navigation.internal.aeo.a_2.a_3.a_4[] events;
        try {
            Thread.sleep(this.delayMillis);
        } catch (InterruptedException e) {
            // On interrupt the flag is cleared but pending events are kept, so the next report
            // schedules a new run that delivers them together with the new event.
            synchronized (this.pending) {
                this.scheduled = false;
            }
            return;
        }
        if (this.snapshot == null) {
            this.snapshot = this.source.get();
        }
        // Copying and clearing under the lock means events reported after this point start a new
        // batch and a new run.
        synchronized (this.pending) {
            events = new com.google.android.libraries.navigation.internal.aeo.a_2.a_3.a_4[this.pending.size()];
            this.pending.toArray(events);
            this.pending.clear();
            this.scheduled = false;
        }
        // The callback runs on the executor thread outside the lock, so report is not blocked
        // while stats are sent.
        this.listener.onBatch(aggregate(events));
    }

    // Merges repeated events into one stats entry whose count is incremented per occurrence.
    private final List<com.google.android.libraries.navigation.internal.abs.t.a_2> aggregate(com.google.android.libraries.navigation.internal.aeo.a_2.a_3.a_4[] events) {
        // Keyed by the event itself, so equal events share one builder. With the supplier from
        // MetricsReporter the template count c_3 starts at 1, so events [A, B, A] give A a count
        // of 2 and B a count of 1.
        Map map = new HashMap<>();
        for (com.google.android.libraries.navigation.internal.aeo.a_2.a_3.a_4 event : events) {
            com.google.android.libraries.navigation.internal.abs.t.a_2.b builder = (com.google.android.libraries.navigation.internal.abs.t.a_2.b) map.get(event);
            if (builder != null) {
                int count = ((com.google.android.libraries.navigation.internal.abs.t.a_2) builder.b_4).c_3 + 1;
                if (!builder.b_4.B()) {
                    builder.r();
                }
                com.google.android.libraries.navigation.internal.abs.t.a_2 stats = (com.google.android.libraries.navigation.internal.abs.t.a_2) builder.b_4;
                stats.b |= 1;
                stats.c_3 = count;
            } else {
                // First occurrence: a builder is made from the cached snapshot, the event's dJ
                // value is written to field m with presence bit 0x2000, and the builder is stored
                // for later repeats.
                com.google.android.libraries.navigation.internal.ahb.ar template = this.snapshot;
                com.google.android.libraries.navigation.internal.ahb.ar.b copy = ((com.google.android.libraries.navigation.internal.ahb.ar.b) template.a(com.google.android.libraries.navigation.internal.ahb.ar.g.e, null)).a(template);
                com.google.android.libraries.navigation.internal.abs.t.a_2.b newBuilder = (com.google.android.libraries.navigation.internal.abs.t.a_2.b) copy;
                if (!newBuilder.b_4.B()) {
                    newBuilder.r();
                }
                com.google.android.libraries.navigation.internal.abs.t.a_2 stats = (com.google.android.libraries.navigation.internal.abs.t.a_2) newBuilder.b_4;
                stats.m = event.dJ;
                stats.b |= 0x2000;
                map.put(event, newBuilder);
            }
        }
        // Output order follows HashMap iteration, not the order in which events were reported.
        List<com.google.android.libraries.navigation.internal.abs.t.a_2> result = new ArrayList<>();
        for (com.google.android.libraries.navigation.internal.abs.t.a_2.b builder : (Collection<com.google.android.libraries.navigation.internal.abs.t.a_2.b>) map.values()) {
            result.add((com.google.android.libraries.navigation.internal.abs.t.a_2) builder.p());
        }
        return result;
    }
}
