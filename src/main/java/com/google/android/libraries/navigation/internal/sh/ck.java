/*
 * Filter for ch's position lookup. It rejects null entries, entries whose e() passes h.a and
 * entries whose ah() is true. For the rest it writes the entry's position into the shared ch.a and
 * compares that with the stored location.
 */
package com.google.android.libraries.navigation.internal.sh;

import com.google.android.libraries.geo.mapcore.api.model.h;
import com.google.android.libraries.geo.mapcore.api.model.z;
import com.google.android.libraries.navigation.internal.labels.em;

final class ck implements com.google.android.libraries.navigation.internal.abb.ax {
    private final z a;

    ck(z location) {
        this.a = location;
    }

    private final boolean a(em input) {
        if (input == null) {
            return false;
        }
        if (h.a(input.e())) {
            return false;
        }
        if (input.ah()) {
            return false;
        }
        ch.d(input, ch.a);
        return ch.a.equals(this.a);
    }

    @Override
    public final boolean a(Object inval) {
        return a((em) inval);
    }
}
