/*
 * Queues label placement, suppression and removal events from producer threads and applies them in
 * batches to per-label state, which is then packaged into an immutable snapshot for listeners.
 * a(ai), a(em, cz) and a(int) append pooled cy ops to list d while holding d's lock. c() drains
 * that list and, holding this object's lock, applies each op to maps f, g, h and j before
 * returning it to the pool. a(au) merges f and g with per-label rects, counter k and bounds a into
 * a ct and passes it to every listener registered through a(aw). The two locks are taken one after
 * the other, never nested.
 */
package com.google.android.libraries.navigation.internal.so;

import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.abd.lf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Sequence numbers from e() are shared by label and suppression ops, so their order follows
 * enqueue order across both kinds.
 */
final class cw {
    /**
     * Pool of reusable op records; every op taken with b() is handed back with a() once it has
     * been applied or discarded.
     */
    private final com.google.android.libraries.navigation.internal.ji.o<cy> c = new dc(1200, "LoggingOp", (byte) 0);
    /**
     * Pending ops in enqueue order; this list is also the lock that guards it and the counter i.
     */
    private final List<cy> d = new ArrayList<>();
    private final Set<com.google.android.libraries.navigation.internal.rm.aw> e = lf.a();
    /**
     * Placements by label id, written for cases 1 to 4 when the op has no transit info and removed
     * by case 7.
     */
    private final com.google.android.libraries.navigation.internal.ajj.au<com.google.android.libraries.navigation.internal.rm.ay> f = new com.google.android.libraries.navigation.internal.ajj.au<>();
    /**
     * Suppressed placements keyed by the style's t() key; only d() and a() clear them.
     */
    private final Map<com.google.android.libraries.navigation.internal.afs.bg, com.google.android.libraries.navigation.internal.rm.ay> g = new HashMap<>();
    /**
     * Label id to group for labels whose ops carried transit info, so each label is counted at
     * most once in j.
     */
    private final Map<Integer, Integer> h = new HashMap<>();
    private int i = 1;
    /**
     * Number of labels per group, kept in step with h.
     */
    private final Map<Integer, Integer> j = new HashMap<>();
    /**
     * Counter raised by b() and read into each snapshot.
     */
    private final AtomicInteger k = new AtomicInteger();
    /**
     * Float bounds that are cast to int when a snapshot is built.
     */
    public com.google.android.libraries.navigation.internal.su.b a = new com.google.android.libraries.navigation.internal.su.b(0.0f, 0.0f, 0.0f, 0.0f);
    /**
     * When false, a(ai) attaches no box geometry to its ops.
     */
    private final boolean b_4;

    public cw(boolean computeExtras) {
        this.b_4 = computeExtras;
    }

    // Zero is never handed out; after a wrap-around the counter continues at 1.
    private final int e() {
        // Callers hold the d lock, which keeps this read-and-advance step atomic.
        int next = this.i;
        if (next == 0) {
            next++;
            this.i = next;
        }
        return this.i++;
    }

    /**
     * Casting truncates toward zero, so (10.7, -0.5, 99.9, 50.2) becomes (10, 0, 99, 50).
     */
    private static com.google.android.libraries.navigation.internal.ak.b a(com.google.android.libraries.navigation.internal.su.b bounds) {
        return com.google.android.libraries.navigation.internal.ak.b.a((int) bounds.a, (int) bounds.b, (int) bounds.c, (int) bounds.d);
    }

    /**
     * Rebuilds the placement with every field kept except its rect, which is replaced by rect.
     */
    private static com.google.android.libraries.navigation.internal.rm.ay a(com.google.android.libraries.navigation.internal.rm.ay placement, com.google.android.libraries.navigation.internal.ak.b rect) {
        return com.google.android.libraries.navigation.internal.rm.ay.a(placement.f(), placement.g(), placement.a(), placement.b(), (com.google.android.libraries.geo.mapcore.api.model.p) placement.d().b(), (com.google.android.libraries.navigation.internal.rm.ax) placement.c().b(), rect);
    }

    /**
     * q() marks the secondary part hidden and r() the tertiary part; both together give the
     * combined state, which is why that pair is checked first.
     */
    private static da b(ai label) {
        if (label.r() && label.q()) {
            return da.SECONDARY_AND_TERTIARY_HIDDEN;
        }
        if (label.q()) {
            return da.SECONDARY_HIDDEN;
        }
        if (label.r()) {
            return da.TERTIARY_HIDDEN;
        }
        return da.FULL;
    }

    /**
     * Returns absent when the label is neither eligible (o() or its style's k().c()) nor has
     * transit info; otherwise it enqueues a label op and returns its sequence number wrapped in
     * dw. Only the queue lock is taken, so the op has no effect on f, g, h or j until c() runs.
     */
    final com.google.android.libraries.navigation.internal.abb.as<dw> a(ai label) {
        com.google.android.libraries.navigation.internal.tw.b.b.b();
        com.google.android.libraries.navigation.internal.afs.bg featureKey = label.a();
        // Transit info is looked up only when the label has a feature key; otherwise it stays
        // null.
        com.google.android.libraries.navigation.internal.afs.y transitInfo = featureKey != null ? com.google.android.libraries.navigation.internal.ro.m.f(label.a()) : null;
        boolean eligible = label.o() || label.f().k().c();
        if (!eligible && transitInfo == null) {
            return (com.google.android.libraries.navigation.internal.abb.as<dw>) (com.google.android.libraries.navigation.internal.abb.as) com.google.android.libraries.navigation.internal.abb.a_2.a;
        }
        com.google.android.libraries.navigation.internal.rm.ax boxes;
        if (this.b_4) {
            com.google.android.libraries.navigation.internal.ak.b intBounds = a(label.g().d);
            com.google.android.libraries.navigation.internal.su.a_2 secondary = label.h();
            com.google.android.libraries.navigation.internal.su.a_2 tertiary = label.i();
            // A secondary or tertiary box is left null when that part is absent or hidden, so
            // hidden parts add no geometry.
            boxes = com.google.android.libraries.navigation.internal.rm.ax.a(intBounds, (secondary == null || label.q()) ? null : a(secondary.d), (tertiary == null || label.r()) ? null : a(tertiary.d));
        } else {
            boxes = null;
        }
        synchronized (this.d) {
            int sequence = e();
            em labelStyle = label.f();
            // A position is taken only when the style's g() reports one; otherwise the op stores
            // null.
            com.google.android.libraries.geo.mapcore.api.model.p position = labelStyle.g().d() ? com.google.android.libraries.navigation.internal.abb.av.a(labelStyle.g().b()).a.h() : null;
            this.d.add(this.c.b().a(label.d(), labelStyle, b(label), sequence, position, transitInfo, boxes));
            return com.google.android.libraries.navigation.internal.abb.as.c(dw.a(sequence));
        }
    }

    final void a(com.google.android.libraries.navigation.internal.rm.aw listener) {
        this.e.add(listener);
    }

    /**
     * Returns every pending op to the pool without applying it, then clears placements,
     * suppressions and group counts; k, a and the listeners are left as they are.
     */
    final void a() {
        synchronized (this.d) {
            f();
        }
        synchronized (this) {
            this.j.clear();
            this.f.clear();
            this.g.clear();
            this.h.clear();
        }
    }

    /**
     * The caller must hold the d lock; each op is reset before it goes back to the pool.
     */
    private final void f() {
        for (cy op : this.d) {
            op.a();
            this.c.a(op);
        }
        this.d.clear();
    }

    /**
     * bounds maps label ids to int rects; labels found in it get that rect in their placement, the
     * rest keep the rect they already had.
     */
    final void a(com.google.android.libraries.navigation.internal.ajj.au<com.google.android.libraries.navigation.internal.ak.b> bounds) {
        com.google.android.libraries.navigation.internal.ln.d trace = com.google.android.libraries.navigation.internal.ln.b.a("LabelSnapshotManager.commit");
        try {
            ct snapshot;
            synchronized (this) {
                Map placements = new HashMap<>();
                // Suppressed entries go in first, so a placement from f with the same key replaces
                // them.
                placements.putAll(this.g);
                com.google.android.libraries.navigation.internal.ajj.bq<com.google.android.libraries.navigation.internal.rm.ay> entries = this.f.g();
                Iterator it = entries.E_();
                while (it.hasNext()) {
                    com.google.android.libraries.navigation.internal.ajj.be entry = (com.google.android.libraries.navigation.internal.ajj.be) it.next();
                    int labelId = entry.a();
                    com.google.android.libraries.navigation.internal.rm.ay value = (com.google.android.libraries.navigation.internal.rm.ay) entry.getValue();
                    if (bounds.b(labelId)) {
                        com.google.android.libraries.navigation.internal.rm.ay withBounds = a(value, bounds.c(labelId));
                        placements.put(withBounds.f(), withBounds);
                    } else {
                        placements.put(value.f(), value);
                    }
                }
                // The snapshot is built while holding the lock, so the maps and counters it reads
                // are consistent with one another.
                snapshot = new ct(Collections.unmodifiableMap(placements), this.k.get(), a(this.a), com.google.android.libraries.navigation.internal.abd.ed.a(this.j));
            }
            // Listeners run after the lock is released, so a slow listener does not hold up c() or
            // the other methods guarded by this lock.
            for (com.google.android.libraries.navigation.internal.rm.aw listener : this.e) {
                listener.a(snapshot);
            }
        } catch (Throwable failure) {
            if (trace != null) {
                try {
                    trace.close();
                } catch (Throwable closeFailure) {
                    cv.a(failure, closeFailure);
                }
            }
            throw failure;
        }
        if (trace != null) {
            trace.close();
        }
    }

    /**
     * Lock-free increment; the new value shows up in the next snapshot.
     */
    final void b() {
        this.k.getAndIncrement();
    }

    /**
     * Does nothing unless the style's k().c() holds; the op carries no label id or transit info,
     * so its b() check passes when it is applied.
     */
    final void a(em labelStyle, cz suppressionKind) {
        if (!labelStyle.k().c()) {
            return;
        }
        synchronized (this.d) {
            int sequence = e();
            this.d.add(this.c.b().a(labelStyle, suppressionKind, sequence));
        }
    }

    /**
     * Counts the op's label once in its group and ignores a label already in h; for example, two
     * new labels with group 3 leave j holding 2 for key 3. Only reached for ops whose e is
     * non-null.
     */
    private final void a(cy op) {
        if (this.h.containsKey(op.a)) {
            return;
        }
        Integer group = com.google.android.libraries.navigation.internal.abb.av.a(op.e).c;
        this.h.put(op.a, group);
        int count = 1;
        if (this.j.containsKey(group)) {
            count = 1 + this.j.get(group).intValue();
        }
        this.j.put(group, Integer.valueOf(count));
    }

    /**
     * Applies one op according to its code c; callers must hold this object's lock.
     */
    private final void b(cy op) {
        switch (op.c) {
            case 1:
                // Ops with transit info are not placed; they only count toward a group.
                if (op.b()) {
                    this.f.a(op.a, com.google.android.libraries.navigation.internal.rm.ay.a(op.b.t(), !op.b.af(), op.d, com.google.android.libraries.navigation.internal.rm.bb.PLACED_FULLY, op.f, op.g));
                    return;
                } else {
                    a(op);
                    return;
                }
            case 2:
                if (op.b()) {
                    this.f.a(op.a, com.google.android.libraries.navigation.internal.rm.ay.a(op.b.t(), !op.b.af(), op.d, com.google.android.libraries.navigation.internal.rm.bb.SECONDARY_HIDDEN, op.f, op.g));
                    return;
                } else {
                    a(op);
                    return;
                }
            case 3:
                if (op.b()) {
                    this.f.a(op.a, com.google.android.libraries.navigation.internal.rm.ay.a(op.b.t(), !op.b.af(), op.d, com.google.android.libraries.navigation.internal.rm.bb.TERTIARY_HIDDEN, op.f, op.g));
                    return;
                } else {
                    a(op);
                    return;
                }
            case 4:
                if (op.b()) {
                    this.f.a(op.a, com.google.android.libraries.navigation.internal.rm.ay.a(op.b.t(), !op.b.af(), op.d, com.google.android.libraries.navigation.internal.rm.bb.SECONDARY_AND_TERTIARY_HIDDEN, op.f, op.g));
                    return;
                } else {
                    a(op);
                    return;
                }
            // Cases 5 and 6 store a suppressed placement with no rect, keyed by the style's t().
            case 5:
                if (op.b()) {
                    this.g.put(op.b.t(), com.google.android.libraries.navigation.internal.rm.ay.a(op.b.t(), !op.b.af(), op.d, com.google.android.libraries.navigation.internal.rm.bb.REPRESSED, null));
                    return;
                }
                return;
            case 6:
                if (op.b()) {
                    this.g.put(op.b.t(), com.google.android.libraries.navigation.internal.rm.ay.a(op.b.t(), !op.b.af(), op.d, com.google.android.libraries.navigation.internal.rm.bb.TRUMPED, null));
                    return;
                }
                return;
            // Case 7 drops the label's placement and lowers its group count, deleting the group at
            // zero; for example, a count of 2 for group 3 drops to 1, and a second removal deletes
            // key 3.
            case 7:
                this.f.a(op.a);
                Integer labelId = Integer.valueOf(op.a);
                if (this.h.containsKey(labelId)) {
                    Integer group = this.h.get(labelId);
                    // A group missing from j is treated as count 0 and removed.
                    int count = this.j.containsKey(group) ? this.j.get(group).intValue() - 1 : 0;
                    if (count == 0) {
                        this.j.remove(group);
                    } else {
                        this.j.put(group, Integer.valueOf(count));
                    }
                    this.h.remove(Integer.valueOf(op.a));
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Moves the pending ops out while holding the d lock, so producers wait only for that step,
     * then applies them in enqueue order while holding this object's lock.
     */
    final void c() {
        dz ops;
        synchronized (this.d) {
            ops = dz.a(this.d);
            this.d.clear();
        }
        synchronized (this) {
            Iterator<cy> it = ops.iterator();
            while (it.hasNext()) {
                cy op = it.next();
                b(op);
                op.a();
                this.c.a(op);
            }
        }
    }

    /**
     * Enqueues a removal op; it uses no sequence number.
     */
    final void a(int labelId) {
        synchronized (this.d) {
            this.d.add(this.c.b().a(labelId));
        }
    }

    /**
     * Clears only the suppressed placements; f, h and j are kept.
     */
    final synchronized void d() {
        this.g.clear();
    }

    /**
     * True when the label has a placement in f or is counted in h.
     */
    final synchronized boolean b(int labelId) {
        if (!this.f.b(labelId)) {
            if (!this.h.containsKey(Integer.valueOf(labelId))) {
                return false;
            }
        }
        return true;
    }
}
