/*
 * Receives layer snapshots through aw's a(az), turns placements that are not suppressed into
 * AccessibleLabels sorted by LabelReadingOrderComparator, and swaps them into a shared list. The
 * writer and the reader lock on that same list, so getLabels never sees it half replaced. After
 * each swap, an optional callback is posted to an executor.
 */
package com.google.android.libraries.navigation.internal.sq;

import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.overlay4.aw;
import com.google.android.libraries.navigation.internal.overlay4.ay;
import com.google.android.libraries.navigation.internal.overlay4.az;
import com.google.android.libraries.navigation.internal.overlay4.bb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public final class AccessibleLabelSnapshotObserver implements aw {
    private final List<AccessibleLabel> labels = new ArrayList<>();
    /**
     * Posted after an update only when both this and executor are non-null.
     */
    private Runnable onChangeCallback;
    private Executor executor;
    private static final Comparator<AccessibleLabel> readingOrder = new LabelReadingOrderComparator();
    private static final Comparator<AccessibleLabel> boundsOrder = new LabelOrderComparator();

    /**
     * True when e().c() is false or when b() is REPRESSED or TRUMPED; such placements get no
     * label.
     */
    private static boolean isSuppressed(ay markerPlacement) {
        return !markerPlacement.e().c()
                || markerPlacement.b().equals(bb.REPRESSED)
                || markerPlacement.b().equals(bb.TRUMPED);
    }

    /**
     * Takes the id from a(), the render op from f() and the bounds from e().a().
     */
    private static AccessibleLabel toLabel(ay markerPlacement) {
        return AccessibleLabel.create(
                markerPlacement.a(),
                markerPlacement.f(),
                (com.google.android.libraries.navigation.internal.ak.b) markerPlacement.e().a());
    }

    @Override
    public final void a(az layer) {
        com.google.android.libraries.navigation.internal.ln.d traceEvent = com.google.android.libraries.navigation.internal.ln.b.a("AccessibleLabelSnapshotObserver.onLog");

        try {
            // The list is built and sorted outside the lock, so readers wait only for the short
            // clear-and-fill step.
            ArrayList results = new ArrayList();
            Iterator iter = layer.b().iterator();

            while(iter.hasNext()) {
                // Stores information about markers that are not currently suppressed
                ay markerPlacement = (ay)iter.next();
                if (!isSuppressed(markerPlacement)) {
                    results.add(toLabel(markerPlacement));
                }
            }

            // Sorting once per snapshot gives the touch helper's hit test and its id list the same
            // order.
            Collections.sort(results, readingOrder);
            // clear and addAll run under one lock, so getLabels cannot run between them and see an
            // empty or partial list.
            synchronized(this.labels) {
                this.labels.clear();
                this.labels.addAll(results);
            }

            if (this.executor != null && this.onChangeCallback != null) {
                // The callback runs on the executor after the lock has been released, not inline
                // on this thread.
                this.executor.execute(this.onChangeCallback);
            }
        } catch (Throwable exc) {
            if (traceEvent != null) {
                try {
                    traceEvent.close();
                } catch (Throwable closeException) {
                    SuppressedErrorsFallback.addSuppressedSafely(exc, closeException);
                }
            }
            throw exc;
        }

        if (traceEvent != null) {
            traceEvent.close();
        }
    }

    /**
     * The dz.a call is made while holding the list's monitor, so it never overlaps the swap in
     * a(az).
     */
    public final dz<AccessibleLabel> getLabels() {
        synchronized(this.labels) {
            return dz.a(this.labels);
        }
    }
}
