/*
 * Collects screen bounds for each segment of the current set and publishes them in batches on
 * event bus b. a(Iterable) replaces the set and drops all stored bounds. a(ap, su.b) merges or
 * clears one segment's bounds and, if no run is pending, schedules a() 500 ms later. a() turns
 * each segment that has bounds into an entry with a rounded Rect and posts the list. The shared
 * fields c, d and e are read and written only under the object's lock.
 */
package com.google.android.libraries.navigation.internal.de;

import android.graphics.Rect;
import android.util.LongSparseArray;

import com.google.android.libraries.navigation.internal.abd.du;
import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.abd.ev;
import com.google.android.libraries.navigation.internal.abd.la;
import com.google.android.libraries.navigation.internal.ace.bf;
import com.google.android.libraries.navigation.internal.directions.ap;
import com.google.android.libraries.navigation.internal.routesegments.bb;
import com.google.android.libraries.navigation.internal.jm.e;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

final class a_2 {
    private final bf a;
    private final e b;
    /**
     * Keyed by segment N; entries are only added for segments contained in d.
     */
    private final LongSparseArray<com.google.android.libraries.navigation.internal.su.b> c;
    /**
     * True from scheduling a run until a() takes its snapshot.
     */
    private boolean e;
    private ev<ap> d;

    a_2(bf scheduler, e eventBus) {
        this.c = new LongSparseArray<>();
        this.d = (ev<ap>) (ev) la.a;
        this.a = scheduler;
        this.b = eventBus;
    }

    final synchronized void a(Iterable<ap> iterable) {
        this.d = ev.a(iterable);
        this.c.clear();
    }

    final void a() {
        du builder;
        synchronized (this) {
            builder = dz.a(this.d.size());
            Iterator<ap> it2 = this.d.iterator();
            while (it2.hasNext()) {
                ap segment = it2.next();
                com.google.android.libraries.navigation.internal.su.b bounds = this.c.get(segment.N);
                if (bounds == null) continue;
                // Rounding uses Math.round, so 2.5 becomes 3 and -2.5 becomes -2; entries keep the
                // order of d.
                builder.b(bb.a_2.a(segment, new Rect(Math.round(bounds.a), Math.round(bounds.b), Math.round(bounds.c), Math.round(bounds.d))));
            }
            // Cleared together with the snapshot, so an update that arrives afterwards schedules a
            // fresh run instead of being dropped.
            this.e = false;
        }
        // Posted after the lock is released, so bus handlers do not run while this object is
        // locked.
        this.b.a(bb.a((dz) builder.a()));
    }

    final void a(ap segment, com.google.android.libraries.navigation.internal.su.b item) {
        synchronized (this) {
            if (!this.d.contains(segment)) {
                return;
            }
            if (item == null) {
                this.c.remove(segment.N);
            } else {
                com.google.android.libraries.navigation.internal.su.b current = this.c.get(segment.N);
                if (current == null) {
                    // A segment's accumulator starts from an all-zero value, and each item is
                    // folded in with su.b.a.
                    current = new com.google.android.libraries.navigation.internal.su.b(0.0f, 0.0f, 0.0f, 0.0f);
                    this.c.put(segment.N, current);
                }
                current.a(item);
            }
            // Coalesces updates and publishes them together after a short delay.
            if (!this.e) {
                this.e = true;
                this.a.a((Runnable) this::a, 500L, TimeUnit.MILLISECONDS).isDone();
            }
        }
    }
}
