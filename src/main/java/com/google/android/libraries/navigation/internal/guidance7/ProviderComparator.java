/*
 * Ordering over provider name strings that LocationTracker.currentSource uses to pick one
 * provider. compare casts both arguments to String and compares, through kf.a.c(), the values that
 * tracker.providers.a returns for each, while holding this comparator's monitor.
 */
package com.google.android.libraries.navigation.internal.guidance7;

import com.google.android.libraries.navigation.internal.abd.Ordering;
import com.google.android.libraries.navigation.internal.abd.kf;

// Orders location providers by how often each has been reported.
final class ProviderComparator extends Ordering {
    private final LocationTracker tracker;

    @Override
    public final int compare(Object obj, Object obj2) {
        return compareProviders((String) obj, (String) obj2);
    }

    ProviderComparator(LocationTracker tracker) {
        this.tracker = tracker;
    }

    private final synchronized int compareProviders(String lhsProvider, String rhsProvider) {
        return kf.a.c().compare(this.tracker.providers.a(lhsProvider), this.tracker.providers.a(rhsProvider));
    }
}
